/*
 * Fetches the application/config JSON and reduces the HTTP outcome to one value for a
 * ConfigService.ConfigJsonCallback: the parsed object on success, null on any error. The static
 * request method is shared with ConfigManager and ConfigAbTestAdapter, which build their own
 * RequestBuilder for the same path.
 */
package app.remoteconfig;

import org.json.JSONObject;

import ads.sdk.ConfigService;
import ads.sdk.HttpApi;

import app.coin.menu.ApiEndpoints;
import app.util4.RequestBuilder;

/** The server's function config (application/config): feature switches, review mode, tabs. Null on failure. */
public class ConfigFunctionAdapter {

    private static final ConfigFunctionAdapter INSTANCE = new ConfigFunctionAdapter();

    public static ConfigFunctionAdapter getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(ConfigService.ConfigJsonCallback callback) {
        request(RequestBuilder.ofSync(ApiEndpoints.getBaseUrl(), "application/config"), callback);
    }

    public static void request(RequestBuilder request, ConfigService.ConfigJsonCallback callback) {
        request.execute(new HttpApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            /** The key of the answer's payload (ApiClient reads the model under it). */
            @Override
            public String getRequestId() {
                return "model";
            }

            @Override
            public void onSuccess(JSONObject config) {
                callback.onResponse(config);
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject data) {
                // The error code, message and data are dropped, so a caller cannot tell a server
                // error from a failed connection; both arrive as null.
                callback.onResponse(null);
            }
        });
    }
}
