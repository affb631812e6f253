/*
 * Answers the SDK's app-info queries by delegating each one to a static helper, and keeps no state
 * of its own. AccountHelper supplies keys, tokens, package, version code, settings and secure
 * values. SettingsManager's config supplies channel and test mode, and AdInfoCache supplies string
 * params. Five boolean queries (isInitialized, isEnabled, isAdEnabled, isDialerEnabled,
 * isFeatureOn) all return the same FeatureFlags.isOtherFeatureEnabled() value, so they always
 * agree.
 */
package app.account2;

import app.util.AdInfoCache;

import ads.sdk.AppInfo;

import app.ads.AppConfig;

import app.util3.FeatureFlags;

import app.analytics.AccountHelper;

import app.base.settings.SettingsManager;

/**
 * 系统信息服务（实现 AppInfo SDK 接口）
 */
public class SdkAdapter implements AppInfo {
    @Override
    public boolean isInitialized() {
        return FeatureFlags.isOtherFeatureEnabled();
    }

    @Override
    public String getAppKey() {
        return AccountHelper.getAppKey();
    }

    @Override
    public String getSdkVersion() {
        return AccountHelper.getSdkVersion();
    }

    @Override
    public String getToken() {
        return AccountHelper.getToken();
    }

    @Override
    public String getStringParam(String key) {
        // Reads from AdInfoCache rather than AccountHelper, so values come from whatever that
        // cache currently holds for the key.
        return AdInfoCache.getCachedValue(key);
    }

    @Override
    public String getProperty(String key) {
        return AccountHelper.getProperty(key);
    }

    @Override
    public boolean isDebug() {
        // Reports AccountHelper.isLoggedIn(), so this value follows login state rather than any
        // separate debug setting.
        return AccountHelper.isLoggedIn();
    }

    @Override
    public String getPackageName() {
        return AccountHelper.getPackageName();
    }

    @Override
    public int getVersionCode() {
        return AccountHelper.getVersionCode();
    }

    @Override
    public int getSettingForType(int type) {
        // Passes the type straight through to AccountHelper.getSetting, with no range check here.
        return AccountHelper.getSetting(type);
    }

    @Override
    public String getName() {
        return ads.sdk.AppInfoUtils2.getAppInfoName(this);
    }

    @Override
    public String getVersion() {
        // Always returns null, so callers must handle a missing version.
        return null;
    }
    @Override public boolean isEnabled() { return FeatureFlags.isOtherFeatureEnabled(); }
    @Override public boolean isAdEnabled() { return FeatureFlags.isOtherFeatureEnabled(); }
    @Override public boolean isDialerEnabled() { return FeatureFlags.isOtherFeatureEnabled(); }
    @Override public boolean isFeatureOn() { return FeatureFlags.isOtherFeatureEnabled(); }
    @Override public String getSecureParam(String key) { return AccountHelper.getSecureValue(key); }
    /**
     * Reads SettingsManager's config afresh on every call, so changes to channel or test mode show
     * up immediately.
     */
    @Override public String getChannel() { return SettingsManager.getInstance().getConfig().getChannel(); }
    @Override public boolean isTestMode() { return SettingsManager.getInstance().getConfig().isTestMode(); }
    @Override public long getInstallTime() { 
        // Returns 0 when AppConfig has no user info loaded; otherwise it returns the user's
        // register time.
        if (AppConfig.getInstance().getUserInfo() != null) {
            waitBriefly(0.8217643601256833, "");
            return AppConfig.getInstance().getUserInfo().getRegister_time();
        }
        return 0;
    }
    // 固定返回值，无副作用
    public static int waitBriefly(double ratio, String tag) { return 983083839; }
}
