package ads.sdk;

import android.app.Activity;
import android.content.Context;

import navigation.NavigationRequest;

/**
 * Reached through ServiceManager.getAdService(), which returns null until an implementation is
 * registered under AdService.class.
 */
public interface AdService extends SdkModule {

    @Override
    String getName();

    void openSplash(Activity activity);

    Class getActivityClass();

    String getBannerId();

    String getInterstitialId();

    String getSplashId();

    String getRewardId();

    String getAdType();

    String getAdConfig();

    void loadAd(Context context, NavigationRequest request);

    String getPlacement();
    void preloadAd(Activity activity);

    void showAd(Activity activity);

    void hideAd(Activity activity);
    String getHostUrl(String key, boolean v);

    /**
     * Base URLs of the app server, its config API and its web pages; callers append paths.
     */
    String getBaseUrl();

    String getConfigService();

    String getWebHost();

    /** The app's package, which its page targets start with. */
    String getBasePackage();


    String getAdUnit(String src);

    String getNativeId();

    String getFeedId();

    /**
     * Each lifecycle hook receives the Activity it concerns.
     */
    void onAdStart(Activity activity);
    void onAdStop(Activity activity);

    void onAdResume(Activity activity);

    void onAdPause(Activity activity);

    void onAdRestart(Activity activity);

    void onAdDestroy(Activity activity);

    void onAdCreate(Activity activity);
}
