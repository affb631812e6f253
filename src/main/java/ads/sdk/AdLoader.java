package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import callback.AdCallbacks;
import callback.SplashCallback;
import layout.LayoutConfig;
import ui.layout.LayoutOptions;

/**
 * Reached through ServiceManager.getAdLoader(), which returns null until an implementation is
 * registered under AdLoader.class.
 */
public interface AdLoader extends SdkModule {

    @Override
    String getName();

    void loadBannerAd(LayoutOptions options, AdCallbacks.BannerCallback callback);
    void loadVideoAd(LayoutOptions options, AdCallbacks.VideoCallback callback);


    /**
     * First of two loadSplashAd overloads: this one takes any Context and a load callback.
     */
    void loadSplashAd(Context context, String param, AdCallbacks.LoadCallback callback);

    void loadExpressAd(LayoutOptions options, AdCallbacks.AdEventCallback callback);

    void loadRewardAd(LayoutOptions options, AdCallbacks.VideoCallback callback);

    void loadNativeAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);


    void loadDrawAd(LayoutOptions options, AdCallbacks.DrawCallback callback);

    void showRewardAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);

    void  showInterstitialAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);

    void  showFeedAd(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);
    void bindView(View view);
    /**
     * The Activity overload also needs a LayoutConfig and reports through SplashCallback.
     */
    void  loadSplashAd(Activity context, String placement, LayoutConfig config, SplashCallback callback);

    void cancelAd(LayoutOptions options);

    void reportAdShow(LayoutOptions options, AdCallbacks.AdEventCallback callback);
    void reportAdClick(LayoutOptions options, AdCallbacks.RewardVideoCallback callback);


}
