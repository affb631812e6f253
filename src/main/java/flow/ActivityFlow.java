package flow;

import android.app.Activity;

import ads.sdk.AdLoader;
import ads.sdk.ServiceManager;

import callback.AdCallbacks;

import ui.layout.LayoutOptions;

/**
 * Loads the reward ad that the check-in scheduler keeps ready on the main screen and reports when it is done:
 * whether it loaded, how many are ready now (0 or 1) and the ad's tag.
 */
public class ActivityFlow {

    public interface Callback {
        void onResult(boolean result, int readyCount, String tag);
    }

    private static final ActivityFlow INSTANCE = new ActivityFlow();

    public static ActivityFlow getInstance() {
        return INSTANCE;
    }

    public void subscribe(Activity activity, Callback callback) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader == null || activity == null) {
            callback.onResult(false, 0, null);
            return;
        }
        LayoutOptions options = new LayoutOptions(activity);
        loader.loadRewardAd(options, new AdCallbacks.VideoCallback() {
            @Override
            public void onAdShow() {
                callback.onResult(true, 1, options.getTag());
            }

            @Override
            public void onError(int code, String message) {
                callback.onResult(false, 0, options.getTag());
            }
        });
    }
}
