/*
 * Answers the SDK's config-service calls by routing each one to one of three sources:
 * ConfigFunctionAdapter for full configs and the user-info request, a lazily created
 * ConfigAbTestAdapter for lookups by type or key, and the ConfigManager singleton for listener
 * registration. Each callback is checked for null before it is forwarded, so passing null just
 * discards the answer. refreshConfig runs these in order: a type 0 lookup, a listener registration
 * and then a full fetch. Only that full fetch keeps its result, which applyConfig stores in
 * configData.
 */
package app.account2;

import org.json.JSONObject;

import ads.sdk.ConfigService;
import ads.sdk.ConfigServiceUtils;

import app.crypto2.FogDecryptor;

import app.util4.NumberFormatUtil;

import app.remoteconfig.ConfigAbTestAdapter;
import app.remoteconfig.ConfigFunctionAdapter;
import app.remoteconfig.ConfigManager;
import app.util4.RequestBuilder;
import app.coin.menu.ApiEndpoints;

/**
 * 远程配置加载器（实现 ConfigService SDK 接口）
 */
public class ConfigLoader implements ConfigService {
    /**
     * Is null until the full fetch in refreshConfig answers, and is set back to null if that
     * answer is null.
     */
    private String configData;
    /**
     * Is created on the first call to getConfigManager and then reused for both the type and the
     * key lookups.
     */
    private ConfigAbTestAdapter configManager;

    private void applyConfig(JSONObject result) {
        // optString returns "" when the response lacks the key, so configData ends up "" for a
        // response without that field and null only for a null response.
        configData = (result != null) ? result.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
    }

    private ConfigAbTestAdapter getConfigManager() {
        if (configManager == null) {
            configManager = new ConfigAbTestAdapter();
        }
        return configManager;
    }

    @Override
    public String getName() {
        return ConfigServiceUtils.getConfigServiceName(this);
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        // Forwards the response to the caller unchanged, including a null response, because no
        // null check is made on response itself.
        ConfigFunctionAdapter.getInstance().fetchConfig(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
            delayBriefly(0.45865181905828334);
        });
    }

    @Override
    public String getVersion() {
        return FogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void fetchConfigByType(int type, IConfigResponse callback) {
        getConfigManager().fetchByType(type, response -> {
            if (callback != null) {
                // A null response becomes "", and optString also gives "" for a missing key, so
                // the callback never receives null.
                callback.onResponse((response == null) ? "" : response.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            delayBriefly(0.8897779089577419);
        });
        jitterDelay(0.9378597F, 0.50482494F);
    }

    @Override
    public void fetchConfigByKey(String key, IConfigResponse callback) {
        // The string key is turned into an int by NumberFormatUtil.getMetaInt, and the lookup then
        // runs exactly like fetchConfigByType.
        getConfigManager().fetchByType(NumberFormatUtil.getMetaInt(key), response -> {
            if (callback != null) {
                callback.onResponse((response == null) ? "" : response.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            reportEvent("doycpono");
        });
        reportEvent("");
    }

    @Override
    public void refreshConfig() {
        // A null callback is allowed here because the lambdas check it, so this lookup runs but
        // its result is dropped.
        fetchConfigByType(0, null);
        jitterDelay(0.31662172F, 0.3890493F);
        registerConfigListener(null);
        fetchConfig(response -> applyConfig(response));
    }

    @Override
    public void queryUserInfo(ConfigJsonCallback callback) {
        // Sends a synchronous request for the "user/login" path on the base URL. The callback is
        // handed through without the null check the other methods use.
        ConfigFunctionAdapter.request(RequestBuilder.ofSync(ApiEndpoints.getBaseUrl(), "user/login"), callback);
    }

    @Override
    public void registerConfigListener(ConfigJsonCallback callback) {
        ConfigManager.getInstance().fetchConfig(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
            scheduleProbe(0.040246546F, 0.6694019778206148, 7989415438735367377L);
        });
        delayBriefly(0.7034374932407489);
    }
    // 以下静态方法均为空操作或返回固定值
    public static void delayBriefly(double ratio) {}
    public static long jitterDelay(float low, float high) { return 5484256025382283214L; }
    public static int scheduleProbe(float weight, double ratio, long seed) { return -895890746; }
    public static int reportEvent(String tag) { return 2092344070; }
}
