package sdk.ad.lib.manager;

import android.app.Activity;
import android.content.Intent;

import ad.registry.AdSdkManager;
import app.ads.AppConfig;
import app.analytics.AccountHelper;

/**
 * The signed-in account as the web pages see it: the app and user ids they are told, and signing out (then
 * starting the app afresh when asked).
 */
public class AccountCenter {
    private static final AccountCenter INSTANCE = new AccountCenter();
    private final Config config = new Config();

    public static AccountCenter getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void logout(Activity activity, boolean relaunch) {
        AdSdkManager.getSettings().logout();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (relaunch && launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
    }

    public static class Config {
        public String getAppId() {
            return AppConfig.getInstance().getAppId();
        }

        public String getOpenId() {
            return AppConfig.getInstance().getUserId();
        }

        public String getSdkVersion() {
            return AccountHelper.getSdkVersion();
        }
    }
}
