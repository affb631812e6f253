/*
 * Declares the module that hands out config, as a single string through IConfigResponse or as a
 * JSON object through ConfigJsonCallback, fetched by key, by type or whole.
 */
package ads.sdk;

import org.json.JSONObject;

public interface ConfigService extends SdkModule {

    @Override
    String getName();

    void fetchConfigByKey(String key, IConfigResponse callback);

    void fetchConfig(ConfigJsonCallback callback);

    void registerConfigListener(ConfigJsonCallback listener);

    void refreshConfig();

    void fetchConfigByType(int configType, IConfigResponse callback);

    /** The signed-in user's info from the server. */
    void queryUserInfo(ConfigJsonCallback callback);

    interface IConfigResponse { void onResponse(String value); }
    interface ConfigJsonCallback { void onResponse(JSONObject config); }
}
