package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdConfigResponse;
import ad.config.model.UserInfoResponse;
import ad.registry.AdConfig2;
import app.util.ChannelChecker;

/**
 * What the ad part knows of the app: the ad SDK settings it was configured with (app id, key, channel),
 * the ad configuration from the server, the signed-in user, and the device facts the reports carry.
 * The ads run once it is configured (after the user agreed to the privacy policy).
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    /** The device's advertising id (OAID) once a provider has found it. */
    public final IdHolder idHolder = new IdHolder();
    private Context context;
    private AdConfig2 settings;
    private AdConfigResponse.AdConfigModel adConfig;
    private UserInfoResponse userInfoResponse;
    private final Map<String, Integer> clicks = new HashMap<>();

    public static class IdHolder {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** The signed-in user as the sign-in answer gave it. */
    public static class UserInfo {
        private final UserInfoResponse.QfqUserInfoModel model;

        UserInfo(UserInfoResponse.QfqUserInfoModel model) {
            this.model = model;
        }

        public String getUserId() {
            return model == null ? "" : model.getId();
        }

        public long getRegister_time() {
            try {
                return model == null ? 0 : Long.parseLong(model.getTime());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig getConfig() {
        return INSTANCE;
    }

    public static UserInfo getUserInfo() {
        return new UserInfo(INSTANCE.userInfoResponse == null ? null : INSTANCE.userInfoResponse.getModel());
    }

    /** The ad SDK settings; the ads are switched on from here on. */
    public void configure(Application application, AdConfig2 settings) {
        this.context = application.getApplicationContext();
        this.settings = settings;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The ad master switch: on once the ad part is configured. */
    public boolean isEnabled() {
        return settings != null;
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    public boolean isConsented() {
        return isEnabled();
    }

    public boolean isDebug() {
        return settings != null && settings.isDebugMode();
    }

    public boolean isDebugMode() {
        return isDebug();
    }

    public String getAppId() {
        return settings == null ? null : settings.getAppId();
    }

    public String getAppKey() {
        return settings == null ? null : settings.getAppKey();
    }

    public String getAppValue() {
        return settings == null ? null : settings.getAppName();
    }

    public String getChannel() {
        return settings == null ? null : settings.getChannel();
    }

    /** What the request signatures are salted with: the app key. */
    public String getSalt() {
        return getAppKey();
    }

    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    /** Whether the ads are on, as the requests tell the server. */
    public String getAdFlag() {
        return isEnabled() ? "1" : "0";
    }

    public String getSource() {
        return getChannel();
    }

    public String getMode() {
        return settings == null ? null : settings.getThemeName();
    }

    public String getUserId() {
        String userId = getUserInfo().getUserId();
        if ((userId == null || userId.isEmpty()) && settings != null) {
            return settings.getUserId();
        }
        return userId;
    }

    public void setUserInfo(UserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
    }

    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    /** The signed-in account, null while nobody is signed in. */
    public UserInfoResponse.QfqUserInfoModel getCurrentUser() {
        return userInfoResponse == null ? null : userInfoResponse.getModel();
    }

    public UserInfoResponse.QfqUserInfoModel getAccount() {
        return getCurrentUser();
    }

    public void setAdConfig(AdConfigResponse.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public AdConfigResponse.AdConfigModel getAdConfigModel() {
        return adConfig;
    }

    public AdConfigResponse.AdConfigModel getConfigModel() {
        return adConfig;
    }

    /** A splash code of the ad settings; the app's settings name none, so the splash page's own logic runs. */
    public String getSplashCode() {
        return null;
    }

    public String getSplashTag() {
        return null;
    }

    /** Counts the clicks on ads of one network and ad type. */
    public void recordClick(String platform, int type) {
        String key = platform + "_" + type;
        Integer count = clicks.get(key);
        clicks.put(key, count == null ? 1 : count + 1);
    }

    public String getOaid() {
        return idHolder.getValue();
    }

    public String getAdId() {
        return getOaid();
    }

    /** Device ids that Android no longer hands to apps. */
    public String getImei() {
        return "";
    }

    public String getMacAddress() {
        return "";
    }

    public String getDeviceId() {
        return context == null ? "" : ChannelChecker.getDeviceId(context);
    }

    public String getDeviceTag() {
        return getDeviceId();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public long getTimestamp() {
        return System.currentTimeMillis();
    }

    public String getNetworkType() {
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
