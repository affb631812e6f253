package config;

import org.json.JSONObject;

import app.ads.AppConfig;
import app.coin.menu.ApiEndpoints;

/**
 * The server configuration that ServiceManager hands out: the base URL (ApiEndpoints' setting) and
 * the config data the server sent.
 */
public class ConfigInfo {

    private final JSONObject data;

    public ConfigInfo(JSONObject data) {
        this.data = data;
    }

    public String getBaseUrl() {
        return ApiEndpoints.getBaseUrl();
    }

    public JSONObject getData() {
        return data;
    }

    /** The app's id, as the login flows name the app. */
    public String getAppId() {
        return AppConfig.getInstance().getAppId();
    }

    public boolean isReviewMode() {
        return data != null && data.optBoolean("reviewMode");
    }
}
