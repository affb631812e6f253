/*
 * Shows a dialog whose prompt text depends on a stored tip type, and reports a confirm tap back to
 * the caller together with that type. The caller sets an optional listener and then calls
 * showWithType, which stores the type before showing. When the view is created, onViewCreated
 * finds the views, wires the two clickable areas and binds the prompt text from the type. The type
 * must therefore be set before the view is created. The confirm area notifies the listener and
 * closes the dialog; the "think again" view only closes it.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ui.base.dialog.BaseDialogFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialog extends BaseDialogFragment {

    private static final String TAG = AdTipsDialog.class.getSimpleName();

    private TextView thinkAgainView;
    private TextView descView;
    private ConstraintLayout operationLayout;
    /**
     * Written only by showWithType and read by bindDescription and onConfirmClicked; a new
     * instance shown through plain show() keeps the default 0.
     */
    private int tipType;

    /**
     * Optional; when it is null, a confirm tap still closes the dialog but reports nothing.
     */
    private OnActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCancelableOnOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackStep(6994085048241299144L);
        findViews();
        setListeners();
        bindDescription();
        trackStep(-3940500194547534777L);
    }

    private void findViews() {
        descView = rootView.findViewById(R.id.tv_desc);
        operationLayout = rootView.findViewById(R.id.cl_operation);
        trackState(423602808, false);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            onConfirmClicked();
        });
        trackStep(9183550818293786462L);
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> {
            onThinkAgainClicked();
        });
    }

    /**
     * Only types 1 and 2 pick a fixed prompt. Any other value, such as 0 or 3, leaves desc null,
     * StringUtils.isEmpty(null) is true, and the text already in the layout stays as it is.
     */
    private void bindDescription() {
        trackState(308714743, true);
        String desc = null;
        if (tipType == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (tipType == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }
        setDismissEnabled(false);
        // The descView null check skips binding when the layout has no tv_desc view, instead of
        // throwing.
        if (!StringUtils.isEmpty(desc) && descView != null) {
            descView.setText(desc);
        }
    }

    /**
     * The listener is called before dismiss() and gets the same type the dialog was shown with, so
     * one listener can serve both prompt kinds.
     */
    private void onConfirmClicked() {
        if (listener != null) {
            listener.onAction(tipType);
        }
        trackState(1421770177, true);
        dismiss();
    }

    /**
     * Closes the dialog without calling the listener, so the caller cannot tell a "think again"
     * tap apart from the dialog never being confirmed.
     */
    private void onThinkAgainClicked() {
        dismiss();
        trackState(784420685, false);
    }

    /**
     * 显示弹框
     *
     * @param type 弹框类型 1：来电秀；2：微信铃声
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        trackState(-1770977684, false);
        this.tipType = type;
        super.show(manager, tag);
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
        tagName("iatfjqa");
    }

    public static String tagName(String name) {
        return "vfpbjkpfs";
    }

    public static void setDismissEnabled(boolean enabled) {
    }

    public static float trackState(int id, boolean flag) {
        return 0.14809704F;
    }

    public static long trackStep(long step) {
        return -7457822751321090168L;
    }

    public interface OnActionListener {
        void onAction(int type);
    }
}
