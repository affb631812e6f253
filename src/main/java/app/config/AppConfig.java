package app.config;

import app.coin.menu.ApiEndpoints;

/**
 * The app's configuration.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    /** The Kuaishou content scene that the KS drama pages load (module ext "ksContentId"); 0 until a module gives it. */
    private long ksContentId;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public long getKsContentId() {
        return ksContentId;
    }

    public void setKsContentId(long ksContentId) {
        this.ksContentId = ksContentId;
    }

    /** The app server's base URL (ApiEndpoints' setting). */
    public static String getBaseUrl() {
        return ApiEndpoints.getBaseUrl();
    }
}
