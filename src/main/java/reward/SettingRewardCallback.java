package reward;

import ad.feed.view.VideoResultListener;
import app.callshow.ui.popup.SettingPopup;

/**
 * Hands the outcome of the setting pop-up's reward video back to that pop-up.
 */
public class SettingRewardCallback implements VideoResultListener {

    private final SettingPopup popup;

    public SettingRewardCallback(SettingPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean success, String message) {
        popup.notifyResult(success, message);
    }

    @Override
    public void onVideoSkip() {
        popup.notifyResult(false, "skip");
    }
}
