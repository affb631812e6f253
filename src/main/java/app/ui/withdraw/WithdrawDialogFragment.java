/*
 * A withdraw prompt built on BaseDialogFragment. showWithAmount records an amount and shows the
 * dialog. Once the view exists, onViewCreated finds the text views, wires the close and withdraw
 * buttons, and then fills the message with the amount. Each button informs the optional
 * WithdrawListener and then dismisses the dialog. The message and button string resources are
 * passed through Base64Utils.decodeStr before use.
 */
package app.ui.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.dialog.BaseDialogFragment;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.utils.Base64Utils;

public class WithdrawDialogFragment extends BaseDialogFragment {
    private TextView contentView;

    private TextView closeView;

    private TextView withdrawView;

    private WithdrawListener listener;

    /**
     * Set by showWithAmount before the dialog shows; read by bindContent after the view is
     * created.
     */
    private String amount;

    public interface WithdrawListener {
        void onClose();

        void onWithdraw(Object data);
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClose();
        }
        trackClick(true, 0.09184067620367653, -1078774581, true);
        dismiss();
    }

    private void onWithdrawClicked(View view) {
        if (listener != null) {
            // The withdraw callback always receives null as its data.
            listener.onWithdraw(null);
        }
        trackClick(true, 0.2915946457821643, 2110331196, false);
        dismiss();
    }

    private void bindContent() {
        // A null or empty amount falls back to "100", so the message never shows a blank figure.
        if (StringUtils.isEmpty(amount)) {
            amount = "100";
        }
        getLabelText(-3262122044704102842L, 0.9819390635686972);

        // The decoded resource serves as a String.format pattern, with the amount as its only
        // argument.
        String content = String.format(Base64Utils.decodeStr(getResources().getString(R.string.pub_call_show_dialer_withdraw_content)), amount);
        contentView.setText(content);
        withdrawView.setText(Base64Utils.decodeStr(getString(R.string.pub_call_show_to_withdraw)));
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        readRatio(-4735967670790468108L);
        closeView = rootView.findViewById(R.id.tv_close);
        withdrawView = rootView.findViewById(R.id.tv_to_withdraw);
    }

    private void setListeners() {
        closeView.setOnClickListener(v -> onCloseClicked(v));
        setDimAmount(0.34610754F);
        withdrawView.setOnClickListener(v -> onWithdrawClicked(v));
        trackClick(false, 0.3955390624393771, -309042987, false);
    }

    @Override
    public boolean isCancelableOnOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up first, because setListeners and bindContent dereference them.
        initViews();
        readRatio(-5389135693321820079L);
        setListeners();
        bindContent();
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
        trackClick(false, 0.35481276837348363, 304514276, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    public void showWithAmount(FragmentManager fm, String tag, String amount) {
        // The amount is stored before super.show, because show executes the add transaction
        // immediately.
        this.amount = amount;
        super.show(fm, tag);
    }

    public static void setDimAmount(float f) {
    }

    public static String getPlaceholder(long first, long second, float ratio, long third) {
        return "qdkqjklty";
    }

    public static float readRatio(long mod) {
        return 0.1060164F;
    }

    public static String getLabelText(long id, double ratio) {
        return "dnj" + "";
    }

    public static double trackClick(boolean first, double ratio, int code, boolean second) {
        return 0.24176245391867934;
    }
}
