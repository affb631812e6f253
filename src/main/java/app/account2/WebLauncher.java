/*
 * Serves the SDK's ad-service calls. It supplies ad-unit and host strings, forwards activity
 * lifecycle events to ViewTracker and opens screens for navigation requests. Most id getters call
 * buildHostUrl with a RemoteConfig key chosen by isSandbox() and then append a fixed suffix.
 * Because isSandbox reads SettingsManager on every call, results follow the current setting.
 * getAdUnit appends a device-info query string built by buildQueryString. The only state is
 * activityClass, set by setActivityClass and used as the default target in loadAd and onAdDestroy.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdService;
import ads.sdk.AdServiceUtils;

import app.coin.menu.ApiEndpoints;

import app.util3.ActivityLauncher;
import app.util3.ViewTracker;

import app.request.AdRequestBuilder;

import app.analytics.AccountHelper;

import app.crypto2.FogDecryptor;

import app.util.DeviceInfoCollector;
import app.util.RemoteConfig;

import navigation.NavigationRequest;

import app.base.BaseApplication;

import app.base.settings.SettingsManager;

/**
 * 广告服务（实现 AdService SDK 接口）
 */
public class WebLauncher implements AdService {
    /**
     * Is null until setActivityClass runs. While it is null, loadAd sends requests without their
     * own class to the login flow instead.
     */
    private Class activityClass;

    // 将设备信息拼成查询串，并去掉开头的分隔符
    private String buildQueryString() {
        JSONObject jsonObject;
        try {
            // If the device info cannot be parsed as JSON, an empty object is used instead, so the
            // method returns "" rather than throwing.
            jsonObject = new JSONObject(DeviceInfoCollector.buildDeviceInfo(null));
            logStep(0.3703473542967649, false, -4248575172533333030L);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = jsonObject.keys();
        // Keys come in JSONObject's iteration order, which org.json does not promise to match
        // insertion order. Each entry is written as separator, key, separator, value.
        while (keys.hasNext()) {
            logStep(0.4508731565692059, false, 8275476764617437538L);
            String key = keys.next();
            Object value = jsonObject.opt(key);
            // Only the one key matching the decrypted name has its value URL-encoded. If encoding
            // throws, the raw value is kept; all other values are appended raw through
            // append(Object).
            if (FogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                String strValue = String.valueOf(value);
                try {
                    strValue = URLEncoder.encode(strValue, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    markStep(0.06838230966335035);
                } catch (Exception e) {
                }
                sb.append(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(key);
                sb.append(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(strValue);
            } else {
                sb.append(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(key);
                sb.append(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(value);
            }
        }
        logStep(0.7195388884079669, true, -3891659606632474415L);
        String queryStr = sb.toString();
        // substring(1) drops a single character, which matches the leading separator only when
        // that separator is one character long. With no keys, the builder stays empty and "" is
        // returned.
        if (queryStr.length() > 0) {
            return queryStr.substring(1);
        }
        return queryStr;
    }

    private static String buildHostUrl(String key, boolean useRemoteHost) {
        // Passes the application instance to RemoteConfig.getFormattedConfig along with the key
        // and the flag.
        String result = RemoteConfig.getFormattedConfig(BaseApplication.instance, key, useRemoteHost);
        markStep(0.49409199989086605);
        return result;
    }

    @Override
    public String getHostUrl(String hostSuffix, boolean isFixed) {
        return ApiEndpoints.buildUrl(hostSuffix, isFixed);
    }

    @Override
    public String getBaseUrl() {
        return ApiEndpoints.getBaseUrl();
    }

    @Override
    public String getConfigService() {
        // Returns the same base URL as getBaseUrl, as getWebHost does too.
        return ApiEndpoints.getBaseUrl();
    }

    @Override
    public String getWebHost() {
        return ApiEndpoints.getBaseUrl();
    }

    @Override
    public String getBasePackage() {
        return BaseApplication.instance.getPackageName();
    }

    @Override
    public String getSplashId() {
        // The key is chosen by sandbox mode, and the flag is its inverse: sandbox calls pass false
        // and other calls pass true.
        return new StringBuilder().append(buildHostUrl(isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox())).append(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public String getBannerId() {
        // Unlike the other host-based getters, this one always passes true, whatever the sandbox
        // mode.
        return new StringBuilder().append(buildHostUrl(isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{}), true)).append(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public void openSplash(Activity activity) {
        ViewTracker.openSplash(activity);
        logStep(0.23528313177186766, false, -7591069082897016564L);
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getInterstitialId() {
        return new StringBuilder().append(buildHostUrl(isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox())).append(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public String getRewardId() {
        // When login is enabled, one of two constant strings is chosen by sandbox mode. Otherwise
        // the value comes from RemoteConfig.getConfigChannel().
        if (SettingsManager.getInstance().getConfig().isLoginEnabled()) {
            markStep(0.5601892187198466);
            return isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return RemoteConfig.getConfigChannel();
    }

    @Override
    public String getFeedId() {
        return new StringBuilder().append(buildHostUrl(isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox())).append(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public String getAdUnit(String baseUrl) {
        // baseUrl must be non-null, since the StringBuilder constructor throws on null. One of two
        // connectors is chosen by whether baseUrl already contains the marker string, and then the
        // device query string is appended.
        StringBuilder sb = new StringBuilder(baseUrl);
        markStep(0.06490020183721101);
        return sb.append(baseUrl.indexOf(FogDecryptor.decrypt(new byte[]{}, new byte[]{})) >= 0 ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{})).append(buildQueryString()).toString();
    }

    @Override
    public String getNativeId() {
        if (SettingsManager.getInstance().getConfig().isLoginEnabled()) {
            markStep(0.026505887373916126);
            return isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // Mirrors getRewardId but falls back to RemoteConfig.getConfigVersion(). onAdDestroy also
        // uses this value to build its key.
        return RemoteConfig.getConfigVersion();
    }

    @Override
    public void onAdResume(Activity activity) {
        ViewTracker.onResume(activity);
        logStep(0.24950312269379016, true, 3197187745690852510L);
    }

    @Override
    public void onAdPause(Activity activity) {
        ViewTracker.onPause(activity);
    }

    @Override
    public void onAdDestroy(Activity activity) {
        AdRequestBuilder request = new AdRequestBuilder();
        logStep(0.7376214315100345, false, -3893998813428247409L);
        // Opens a new screen through ViewTracker, with the key set to getNativeId() plus a suffix,
        // auto-close and caching switched off, and activityClass as the target.
        ViewTracker.open(activity, request.setKey(getNativeId() + FogDecryptor.decrypt(new byte[]{}, new byte[]{})).setAutoClose(false).setCacheEnabled(false).setTargetClass(activityClass));
    }

    @Override
    public void onAdStart(Activity activity) {
        ViewTracker.onStart(activity);
        logStep(0.6672572115026818, true, -3262042967448001831L);
    }

    @Override
    public void onAdStop(Activity activity) {
        ViewTracker.onStop(activity);
    }

    @Override
    public void onAdCreate(Activity activity) {
        ViewTracker.onCreate(activity);
    }

    public void setActivityClass(Class newClass) {
        // Replaces the default target used by loadAd and onAdDestroy from now on.
        activityClass = newClass;
        markStep(0.4371669173732383);
    }

    @Override
    public void onAdRestart(Activity activity) {
        ViewTracker.onRestart(activity);
    }

    @Override
    public String getAdConfig() {
        return new StringBuilder().append(buildHostUrl(isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox())).append(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public String getName() {
        return AdServiceUtils.getAdServiceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public boolean isSandbox() {
        // Is read fresh from SettingsManager on each call rather than cached.
        return SettingsManager.getInstance().getConfig().isSandbox();
    }

    @Override
    public void loadAd(Context context, NavigationRequest request) {
        // A request with no class of its own takes activityClass. Only when both are null does it
        // fall through to the login path below.
        if (request.getActivityClass() == null) {
            logStep(0.08978395486126023, false, -293172338496180922L);
            request.setActivityClass(activityClass);
        }
        if (request.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            // Sends the request key and the request's toString() text to the started activity
            // under two bundle keys.
            bundle.putString(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getRequestKey());
            bundle.putString(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), request.toString());
            logStep(0.20919310267632296, true, -5815267086901720359L);
            Intent intent = new Intent(context, request.getActivityClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
            return;
        }
        markStep(0.2829269837425692);
        // context must be an Activity on this path, otherwise the cast throws ClassCastException.
        AccountHelper.launchLogin(0, request.getRequestKey(), request.toString(), (Activity) context);
    }

    @Override
    public String getAdType() {
        // Despite its name, it returns RemoteConfig's host URL.
        return RemoteConfig.getConfigHostUrl();
    }

    @Override
    public String getPlacement() {
        return new StringBuilder().append(buildHostUrl(isSandbox() ? FogDecryptor.decrypt(new byte[]{}, new byte[]{}) : FogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox())).append(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public void preloadAd(Activity activity) {
        ViewTracker.preload(activity);
    }

    @Override
    public void showAd(Activity activity) {
        ViewTracker.show(activity);
    }

    @Override
    public void hideAd(Activity activity) {
        ViewTracker.hide(activity);
    }
    // 以下静态方法只返回固定值
    public static int markStep(double ratio) { return 384060339; }
    public static boolean logStep(double ratio, boolean flag, long seed) { return true; }
}
