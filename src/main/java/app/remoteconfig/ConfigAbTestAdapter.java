package app.remoteconfig;

import ads.sdk.ConfigService;

import app.coin.menu.ApiEndpoints;
import app.util4.RequestBuilder;

/** The server config for one A/B test type (application/config with the type). Null on failure. */
public class ConfigAbTestAdapter {

    public void fetchByType(int type, ConfigService.ConfigJsonCallback callback) {
        ConfigFunctionAdapter.request(RequestBuilder.ofSync(ApiEndpoints.getBaseUrl(), "application/config")
                .addParam("type", type), callback);
    }
}
