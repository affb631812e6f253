/*
 * Exposes static entry points that start the ad SDK and hand out its service objects. initialize
 * and registerCallback pass straight to X5Bootstrap. initWithCallback and initWithConfig first
 * reject a null Application or AdConfig2 with IllegalArgumentException, then pass the config on to
 * X5Bootstrap. The getters return objects from ProviderHolder without caching them here.
 */
package ad.registry;

import android.app.Application;

import codec.StringDecoder;
import ads.ProviderHolder;
import ads.X5Bootstrap;
import app.analytics.RewardApi;

public final class AdSdkManager {
    public AdSdkManager() {
        computeLevel();
    }

    /**
     * Go by each getter's return type rather than its name; for example, getInterstitialController
     * gives a RewardApi from ProviderHolder.getAdProvider.
     */
    public static AdSdkFactory getAdFactory() {
        return ProviderHolder.getBaseProvider();
    }

    public static PermissionRequester getPermissionHelper() {
        return ProviderHolder.getInfoProvider();
    }

    public static RewardApi getInterstitialController() {
        return ProviderHolder.getAdProvider();
    }

    public static AccountService getSettings() {
        return ProviderHolder.getDataProvider();
    }

    public static app.startup.StartupPolicy getDownloadHelper() {
        return ProviderHolder.getReportProvider();
    }

    public static void initialize(Application application) {
        X5Bootstrap.initX5(application);
        computeLevel();
    }

    public static void registerCallback(InitCallback iSdkCallback) {
        X5Bootstrap.register(iSdkCallback);
    }

    /**
     * The Application is checked before the config, so a call with both null reports the
     * Application error; iSdkCallback is not checked here and is passed on as given.
     */
    public static void initWithCallback(Application application, AdConfig2 adConfig2, InitCallback iSdkCallback) {
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeFlag(false, "", 0.338103857025021D);
        if (adConfig2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeLevel();
        X5Bootstrap.initWithListener(application, adConfig2, iSdkCallback);
    }

    /**
     * Same null checks as initWithCallback but with no callback, handing off to
     * X5Bootstrap.configure instead.
     */
    public static void initWithConfig(Application application, AdConfig2 adConfig2) {
        if (application == null) {
            computeLevel();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeFlag(false, "", 0.8245023968847168D);
        X5Bootstrap.configure(application, adConfig2);
    }

    /**
     * computeFlag and computeLevel return fixed constants; every call to them in this class
     * discards the result.
     */
    public static double computeFlag(boolean z, String str, double d) {
        return 0.6142157191102356D;
    }

    public static float computeLevel() {
        return 0.34344894F;
    }
}
