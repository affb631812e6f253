/*
 * Dialog for editing the name, phone number and location held in a VirtualDataBean. showWithInfo
 * stores the bean, shows the fragment, then calls fillFields to copy the bean's values into the
 * three text fields. The save button writes the field contents back into the same bean and
 * dismisses, while closing dismisses without writing. Because the bean is edited in place, the
 * caller sees saved changes without any callback.
 */
package app.callshow.permission.ui.virtual.calling.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.settings.model.VirtualDataBean;
import app.ui.base.dialog.BaseDialogFragment;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用户信息设置弹窗
 */
public class UserInfoDialog extends BaseDialogFragment {

    private ImageView closeView;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText locationEdit;
    private TextView saveView;

    /**
     * When null, both filling and saving are skipped and the dialog simply closes.
     */
    private VirtualDataBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_user_info;
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        nameEdit = rootView.findViewById(R.id.et_name);
        phoneEdit = rootView.findViewById(R.id.et_phone_number);
        locationEdit = rootView.findViewById(R.id.et_location);
        saveView = rootView.findViewById(R.id.tv_save);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onSaveClick() {
        if (userInfo != null) {
            // Text is stored as typed and untrimmed, and an empty field overwrites the stored
            // value with an empty string.
            userInfo.setUserName(nameEdit.getText().toString());
            userInfo.setPhoneNumber(phoneEdit.getText().toString());
            userInfo.setLocation(locationEdit.getText().toString());
        }
        dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
    }

    /**
     * Depends on initViews having assigned the three edit fields, and writes nothing when userInfo
     * is null.
     */
    private void fillFields() {
        Log.e("TAG", "init--->" + userInfo);
        if (userInfo != null) {
            nameEdit.setText(userInfo.getUserName());
            phoneEdit.setText(userInfo.getPhoneNumber());
            locationEdit.setText(userInfo.getLocation());
        }
    }
    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are not filled here; filling happens in showWithInfo through fillFields.
        initViews();
        bindListeners();
    }

    /**
     * 显示弹窗
     * @param manager 管理器
     * @param tag 标签
     * @param userInfo 用户信息实体
     */
    public void showWithInfo(FragmentManager manager, String tag, VirtualDataBean userInfo) {
        Log.e("TAG", "show");
        this.userInfo = userInfo;
        super.show(manager, tag);
        Log.e("TAG", "afterShow");
        fillFields();
    }
}
