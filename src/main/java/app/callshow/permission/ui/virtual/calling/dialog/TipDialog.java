/*
 * Notice dialog whose close icon and save button both just dismiss it. onViewCreated looks up the
 * two views before attaching their click handlers, since the handlers are bound to the found
 * views.
 */
package app.callshow.permission.ui.virtual.calling.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.ui.base.dialog.BaseDialogFragment;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提示弹窗
 */
public class TipDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView saveView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_tip;
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * Acts exactly like closing: nothing is saved or reported to anyone.
     */
    private void onSaveClick() {
        dismiss();
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        saveView = rootView.findViewById(R.id.tv_save);
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }
}
