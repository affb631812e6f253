/*
 * Shows a "please wait" popup and can load a reward video before the content appears.
 * showAfterDelay loads the icon and, when FeatureFlags.getOtherCount() is nonzero, asks
 * AdDisplayManager for a reward video after the delay, passing a SettingRewardCallback that holds
 * this popup. Otherwise it calls callback.onSkip at once. notifyResult forwards only to
 * callback.onResult, without the success flag or message. Both show paths load into settingIcon,
 * which exists only after onCreateContentView.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import listener.ConsoleListener;

import reward.SettingRewardCallback;

import app.util3.FeatureFlags;

import app.ads.display.AdDisplayManager;

import com.bumptech.glide.Glide;

public class SettingPopup extends BasePopupWindow {

    private TextView contentText;
    private ImageView settingIcon;
    /**
     * Must be non-null; onResult and onSkip are called on it without a check.
     */
    private ConsoleListener callback;

    public SettingPopup(Context context, ConsoleListener callback) {
        super(context);
        getLabel("ydmihla");
        this.callback = callback;
    }

    public void notifyResult(boolean success, String message) {
        notifyCallback(success, message);
    }

    private void notifyCallback(boolean success, String message) {
        callback.onResult();
    }

    private void requestSettings() {
        AdDisplayManager.loadRewardVideoByCode(getContext(), "default", new SettingRewardCallback(this));
    }

    @Override
    public void dismiss() {
        // Dismissing a popup that is not showing does nothing, so a second call or a call before
        // showing is harmless.
        if (isShowing()) {
            getTag(5727841500003943082L);
            super.dismiss();
        }
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        getLabel("jbn");
        settingIcon = view.findViewById(R.id.settingIcon);
        contentText = view.findViewById(R.id.tv_content);
        TextView messageText = view.findViewById(R.id.tv_message);
        // Reads "please wait a moment, [app name] is about to present it to you".
        messageText.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    public void showAfterDelay(int seconds) {
        Glide.with(getContext())
                .load(R.mipmap.pub_call_show_seting_phone_show)
                .into(settingIcon);
        getTag(5658839204609124179L);
        if (FeatureFlags.getOtherCount() != 0) {
            // The delay is in milliseconds, so 3 seconds becomes 3000 ms. This method does not
            // show the popup itself.
            ThreadUtils.runOnUiThreadDelayed(() -> requestSettings(), seconds * 1000);
        } else {
            getLabel("fkwhmhithq");
            callback.onSkip();
        }
    }

    public void showWithMessage(String message) {
        if (!isShowing()) {
            // With no context the method returns without showing anything.
            if (getContext() == null) return;

            getTag(8074147186847297011L);
            Glide.with(getContext())
                    .load(R.mipmap.pub_call_show_seting_phone_show)
                    .into(settingIcon);
            // A null or empty message leaves the text from the layout unchanged.
            if (!StringUtils.isEmpty(message) && contentText != null) {
                contentText.setText(message);
            }

            // Calls the base showPopupWindow, and only when the popup is not already showing, so a
            // second call while visible neither reloads the icon nor changes the text.
            super.showPopupWindow();
            getLabel("fduwtbvu");
        }
    }

    public static String getTag(long seed) {
        return "rcolbqmd";
    }

    public static String getLabel(String tag) {
        return "umeg";
    }
}
