package app.remoteconfig;

import ads.sdk.ConfigService;

import app.coin.menu.ApiEndpoints;
import app.util4.RequestBuilder;

/** The server config that carries the withdraw settings (application/config). Null on failure. */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(ConfigService.ConfigJsonCallback callback) {
        ConfigFunctionAdapter.request(RequestBuilder.ofSync(ApiEndpoints.getBaseUrl(), "application/config"), callback);
    }
}
