/*
 * Creates the single instance on first use, which also subscribes it to config updates and asks
 * for the config once. Each answer that carries "ad_config" replaces the kept object. Every getter
 * reads one placement from the latest object.
 */
package reward;

import org.json.JSONObject;

import ads.sdk.ConfigService;
import ads.sdk.ServiceManager;

/**
 * The call-show ad switches, read from the "ad_config" object of the app's remote config (ConfigService). Each
 * placement is an object with "onoff" and, where it has one, "type" ("reward", "fullscreen" or "interaction") and
 * "step" (page changes between two ads). A switch the config does not hold is off.
 */
public class AdRewardManager {

    private static AdRewardManager instance;
    private JSONObject adConfig = new JSONObject();

    /**
     * Until the first config arrives, adConfig is empty and every switch reads as off.
     */
    public static synchronized AdRewardManager getInstance() {
        if (instance == null) {
            instance = new AdRewardManager();
            ConfigService config = ServiceManager.getConfigService();
            if (config != null) {
                config.registerConfigListener(instance::onConfig);
                config.fetchConfig(instance::onConfig);
            }
        }
        return instance;
    }

    private void onConfig(JSONObject config) {
        // An answer without "ad_config" keeps the previous settings rather than clearing them.
        JSONObject ads = config == null ? null : config.optJSONObject("ad_config");
        if (ads != null) {
            adConfig = ads;
        }
    }

    private JSONObject placement(String name) {
        // A missing placement becomes an empty object, so optBoolean gives false and optString
        // gives "".
        JSONObject placement = adConfig.optJSONObject(name);
        return placement == null ? new JSONObject() : placement;
    }

    public boolean isEnabled() {
        return placement("dialerPlayVideo").optBoolean("onoff");
    }

    public int getRewardStep() {
        // An absent "step" counts as 1.
        return placement("dialerPlayVideo").optInt("step", 1);
    }

    public String getRewardType() {
        return placement("dialerPlayVideo").optString("type");
    }

    public boolean isReady() {
        // Both conditions must hold: {"onoff":true,"type":"fullscreen"} gives false.
        return isEnabled() && "reward".equals(getRewardType());
    }

    public boolean isNativeFeedEnabled() {
        return placement("dialerNativeFeed").optBoolean("onoff");
    }

    public boolean isAdTipsEnabled() {
        return placement("dialerAdTips").optBoolean("onoff");
    }

    public boolean isVideoToastEnabled() {
        return placement("dialerVideoToast").optBoolean("onoff");
    }

    public boolean isFullscreenSetDialer() {
        // Only "type" is read here; "onoff" plays no part.
        return "fullscreen".equals(placement("dialerSetDialer").optString("type"));
    }

    public boolean isWechatAdEnabled() {
        return placement("dialerWechat").optBoolean("onoff");
    }

    public String getWechatAdType() {
        return placement("dialerWechat").optString("type");
    }

    public boolean isPermissionBackAdEnabled() {
        return placement("dialerPermissionBack").optBoolean("onoff");
    }

    public String getPermissionBackAdType() {
        return placement("dialerPermissionBack").optString("type");
    }
}
