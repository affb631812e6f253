package app.ads.reward;

import android.app.Activity;

import ads.sdk.ServiceManager;
import callback.AdCallbacks;
import ui.layout.LayoutOptions;

/**
 * The drama pages' video ads: the ad that unlocks episodes and the one that opens a recommended drama. adType 2
 * shows a full-screen video, any other type a reward video.
 */
public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void showUnlockVideo(Activity activity, int adType) {
        showUnlockVideoWithCallback(activity, adType, null);
    }

    public void showUnlockVideoWithCallback(Activity activity, int adType, ResultCallback callback) {
        show(activity, adType, "drama_unlock_reward", callback);
    }

    public void showRecommendVideoWithCallback(Activity activity, int adType, ResultCallback callback) {
        show(activity, adType, "drama_recommend_reward", callback);
    }

    /** The ad's name, as the unlock prompt shows it. */
    public String describeCode(int adType) {
        return adType == 2 ? "全屏视频" : "激励视频";
    }

    private void show(Activity activity, int adType, String code, ResultCallback callback) {
        AdCallbacks.RewardVideoCallback result = (success, message) -> {
            if (callback != null) {
                callback.onResult(success, message);
            }
        };
        LayoutOptions options = new LayoutOptions(activity, code);
        if (adType == 2) {
            ServiceManager.getAdLoader().showInterstitialAd(options, result);
        } else {
            ServiceManager.getAdLoader().showRewardAd(options, result);
        }
    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }
}
