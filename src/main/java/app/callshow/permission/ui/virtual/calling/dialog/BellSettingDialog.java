/*
 * Dialog that lets the user switch the ring and vibrate flags of a VirtualDataBean handed in
 * through showWithSetting. The bean is stored before the fragment is shown. onViewCreated then
 * looks up the two check boxes and attaches listeners that write each toggle straight into the
 * bean. Last, it copies the bean's current flags into the boxes. Changes land on the shared bean
 * at once, with no separate save step, and the close icon only dismisses.
 */
package app.callshow.permission.ui.virtual.calling.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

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
 * 来电铃声设置弹窗
 */
public class BellSettingDialog extends BaseDialogFragment {

    private ImageView closeView;
    private CheckBox bellCheckBox;
    private CheckBox vibrateCheckBox;
    /**
     * The caller's own bean, edited in place, so toggles made here are visible to whoever passed
     * it in; when null the boxes neither load from nor store into anything.
     */
    private VirtualDataBean setting;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_bell_setting;
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        bellCheckBox = rootView.findViewById(R.id.cb_bell);
        vibrateCheckBox = rootView.findViewById(R.id.cb_vibrate);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        bellCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (setting != null) {
                    setting.setOpenBell(isChecked);
                }
            }
        });

        vibrateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (setting != null) {
                    setting.setOpenVibrate(isChecked);
                }
            }
        });

    }

    private void refreshChecked() {
        if (setting != null) {
            bellCheckBox.setChecked(setting.isOpenBell());
            vibrateCheckBox.setChecked(setting.isOpenVibrate());
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        // Runs after bindListeners, so setting the initial checked state can fire the listeners,
        // which only write back the values the bean already holds.
        refreshChecked();
    }

    /**
     * Use this instead of plain show so the bean is in place before onViewCreated reads it to set
     * the boxes.
     */
    public void showWithSetting(FragmentManager manager, String tag, VirtualDataBean setting) {
        this.setting = setting;
        super.show(manager, tag);
    }
}
