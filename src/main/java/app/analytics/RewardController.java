package app.analytics;

import org.json.JSONObject;

import ad.config.model.AppConfig;
import app.network.ResponseCallback;
import app.network.UrlFilter;

/**
 * RewardApi: relays each request to the app's HTTP executor.
 */
public class RewardController implements RewardApi {

    private int coin;
    private double cash;
    private AppConfig appConfig;

    /** The app config that the session start fetched (bottom tabs, WeChat app id...), or null. */
    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public void get(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        UrlFilter.getExecutor().get(baseUrl + path, params, callback);
    }

    @Override
    public void post(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        UrlFilter.getExecutor().post(baseUrl + path, params == null ? null : params.toString(), callback);
    }

    @Override
    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public void setCash(double cash) {
        this.cash = cash;
    }
}
