package app.analytics;

import org.json.JSONObject;

import app.network.ResponseCallback;

/**
 * The relay that HttpRequest sends through unless a request is direct
 * (AdSdkManager.getInterstitialController()); it also keeps the user's coin and cash balance.
 */
public interface RewardApi {

    void get(String baseUrl, String path, JSONObject params, ResponseCallback callback);

    void post(String baseUrl, String path, JSONObject params, ResponseCallback callback);

    void setCoin(int coin);

    void setCash(double cash);
}
