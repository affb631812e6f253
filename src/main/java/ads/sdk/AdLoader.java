package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import callback.AdCallbacks;
import ad.feed.view.ModuleManager;
import ad.feed.view.TextCallback;
import ui.layout.LayoutOptions;

/**
 * Reached through ServiceManager.getAdLoader(), which returns null until an implementation is
 * registered under AdLoader.class.
 */
public interface AdLoader extends SdkModule {

    @Override
    String getName();

    void loadBannerAd(LayoutOptions options, AdCallbacks.FeedCallback callback);
    void loadVideoAd(LayoutOptions options, AdCallbacks.VideoCallback callback);


    /**
     * First of two loadSplashAd overloads: this one takes any Context and a load callback.
     */
    void loadSplashAd(Context context, String param, AdCallbacks.SplashCallback callback);

    void loadExpressAd(LayoutOptions options, AdCallbacks.AdEventCallback callback);

    void loadRewardAd(LayoutOptions options, AdCallbacks.VideoCallback callback);

    void loadNativeAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);


    void loadDrawAd(LayoutOptions options, AdCallbacks.DrawCallback callback);

    void showRewardAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);

    void  showInterstitialAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);

    void  showFeedAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);
    void bindView(View view);
    /**
     * Shows the ad dialog that the options describe and reports its closing message.
     */
    void  showSplashAd(Activity context, String placement, ModuleManager config, TextCallback callback);

    void cancelAd(LayoutOptions options);

    void reportAdShow(LayoutOptions options, AdCallbacks.AdEventCallback callback);
    void reportAdClick(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);

    // The forms the reward pages call, handed on to the ones above.

    /** Shows a reward video and reports it to a reward callback. */
    default void loadReward(LayoutOptions options, AdCallbacks.RewardVideoCallback callback) {
        showRewardAd(options, callback);
    }

    /** Shows an interstitial ad and reports when it is over. */
    default void show(LayoutOptions options, AdCallbacks.AdEventCallback callback) {
        showInterstitialAd(options, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                callback.onResult(success);
            }
        });
    }

    default void load(LayoutOptions options, AdCallbacks.AdEventCallback callback) {
        show(options, callback);
    }

    /** Shows the reward video of this ad code: onAdRewarded once earned, onAdError when not. */
    default void loadRewardAd(Activity activity, String code, AdCallbacks.Listener listener) {
        showRewardAd(new LayoutOptions(activity, code), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    listener.onAdRewarded(message, code, null);
                } else {
                    listener.onAdError(-1);
                }
            }
        });
    }

    /** Loads the reward video of this ad code: onAdLoaded once it shows, onAdError when it fails. */
    default void loadAd(Activity activity, String code, AdCallbacks.CountdownAdCallback callback) {
        loadRewardAd(new LayoutOptions(activity, code), new AdCallbacks.VideoCallback() {
            @Override
            public void onAdShow() {
                callback.onAdLoaded(code, null, null);
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onAdError(errorCode);
            }
        });
    }
}
