/*
 * Holds one instance each of five service implementations. They are created once when the class is
 * initialized and exposed through static getters. All five fields are final, so each getter
 * returns the same object for the life of the loaded class.
 */
package ads;

import ad.fullscreen.AccountManager;
import ad.fullscreen.AdPageLauncher;
import ad.fullscreen.AnyThinkAdapterFactory;

import ad.registry.AdSdkFactory;
import ad.registry.AccountService;
import ad.registry.PermissionRequester;

import app.analytics.RewardApi;
import app.analytics.RewardController;

import app.startup.StartupPolicy;
import app.startup.StartupPolicyManager;

public class ProviderHolder {
    private static final RewardApi adProvider;
    private static final AdSdkFactory baseProvider = new AnyThinkAdapterFactory();
    private static final AccountService dataProvider;
    private static final PermissionRequester infoProvider;
    private static final StartupPolicy reportProvider;

    static {
        // Field initializers and this block run in source order, so baseProvider already exists
        // here. If any constructor below throws, class initialization fails and later access to
        // the class raises NoClassDefFoundError.
        getKey();
        dataProvider = new AccountManager();
        infoProvider = new AdPageLauncher();
        reportProvider = new StartupPolicyManager();
        getKey();
        adProvider = new RewardController();
    }

    public static RewardApi getAdProvider() {
        return adProvider;
    }

    public static AccountService getDataProvider() {
        return dataProvider;
    }

    public static StartupPolicy getReportProvider() {
        return reportProvider;
    }

    public static PermissionRequester getInfoProvider() {
        return infoProvider;
    }

    public static AdSdkFactory getBaseProvider() {
        return baseProvider;
    }

    /**
     * Returns a fixed string. The static initializer discards the result.
     */
    public static String getKey() {
        return "pnim";
    }
}
