package app.util;

import ad.config.model.AdConfigResponse;
import app.ads.AppConfig;

/** Facts of the current session that the ad views show or follow. */
public class PageRouter {

    /** The signed-in user's id. */
    public static String getCurrentModelId() {
        return AppConfig.getInstance().getUserId();
    }

    /** Whether the ad configuration has the ad pop-ups confirmed. */
    public static boolean isAdPopEnabled() {
        AdConfigResponse.AdConfigModel config = AppConfig.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }
}
