/*
 * Shows a permission tip with a title, body text and two actions, and reports the chosen action to
 * an optional listener along with a result code from the caller. showTip stores the text and code,
 * then shows the dialog. Once the view exists, the views are found, the click handlers are bound
 * and the text is applied. The settings action calls onGoSetting, the cancel action calls
 * onCancel, and both close the dialog.
 */
package app.callshow.core.ui.component.dialog;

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

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends BaseDialogFragment {

    private TextView goSettingView;
    private TextView contentView;
    private TextView titleView;
    private TextView cancelView;

    private TipListener listener;
    private String content;
    /**
     * Passed back unchanged in whichever listener callback fires. For example, showTip(fm, tag,
     * text, 3) followed by a tap on the settings action yields onGoSetting(3).
     */
    private int resultCode;

    @Override
    public boolean isCancelableOnOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        getLogTag("bymqrt", "pdkvvqtuo", -6914324491442197978L);
        contentView = rootView.findViewById(R.id.tv_content);
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onDismissClick);
        getLogTag("egsgm", "nqxxx", 7529535304037769581L);
        QfqFunctionUtil.setClickEvent(goSettingView, this::onGoSettingClick);
        getLogTag("pridhqifxj", "skckxhbp", 5821226971986284839L);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        getLogTag("kxe", "mckctgxdfg", 5263904925300360807L);
    }

    private void onDismissClick() {
        dismiss();
        getLogTag("xeyuxh", "rdxsrl", 5783879789253250264L);
    }

    private void onGoSettingClick() {
        if (listener != null) {
            listener.onGoSetting(resultCode);
        }
        getLogTag("oft", "bttfd", -3008863558161240141L);
        dismiss();
    }

    private void onCancelClick() {
        if (listener != null) {
            getLogTag("qniqkfak", "ddqrb", 1796564421533065189L);
            listener.onCancel(resultCode);
        }
        dismiss();
    }

    private void applyContent() {
        // With null or empty content the layout's own text stays, so a caller can pass null to
        // keep the default message.
        if (!StringUtils.isEmpty(content)) {
            getLogTag("uqbgdymnrd", "xvou", -1927165420155936513L);
            contentView.setText(content);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        getLogTag("iugeb", "hykrkk", 6987480426479263056L);
        bindClickEvents();
        // Runs after initViews because contentView must be found first; content was already stored
        // by showTip.
        applyContent();

    }

    /**
     * Fields are set before show() because the view, and with it applyContent, is only created
     * after the dialog is added.
     */
    public void showTip(FragmentManager fragmentManager, String tag, String content, int resultCode) {
        this.content = content;
        getLogTag("cwofbqm", "heboa", -3082396949363353735L);
        this.resultCode = resultCode;
        super.show(fragmentManager, tag);
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
        getLogTag("elkkpynn", "uckumey", 2300752949872957061L);
    }

    public interface TipListener {
        void onGoSetting(int resultCode);

        void onCancel(int resultCode);
    }

    public static String getLogTag(String tag, String rawMsg, long factor) {
        return "tnyqfxway";
    }
}
