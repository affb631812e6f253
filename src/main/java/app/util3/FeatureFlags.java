package app.util3;

import ads.sdk.ServiceManager;

import config.ConfigInfo;

/** Switches that the server's config sets once the session has started (ServiceManager.getConfig()). */
public class FeatureFlags {

    /** The app's money and task features: on unless there is no config yet or the server runs the app in review mode. */
    public static boolean isOtherFeatureEnabled() {
        ConfigInfo config = ServiceManager.getInstance().getConfig();
        return config != null && !config.isReviewMode();
    }

    /** How many extra reward videos the config allows (0: none). */
    public static int getOtherCount() {
        ConfigInfo config = ServiceManager.getInstance().getConfig();
        return config == null || config.getData() == null ? 0 : config.getData().optInt("otherCount");
    }
}
