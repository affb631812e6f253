package app.config;

import app.coin.menu.ApiEndpoints;

/**
 * The app's configuration.
 */
public class AppConfig {

    /** The app server's base URL (ApiEndpoints' setting). */
    public static String getBaseUrl() {
        return ApiEndpoints.getBaseUrl();
    }
}
