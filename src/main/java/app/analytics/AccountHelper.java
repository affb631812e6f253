package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.BarUtils;

import ads.sdk.LoginService;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;

import app.base.BaseApplication;
import app.config3.RequestConfig;
import app.util4.ChannelUtil;

import user.UserInfo;

/**
 * The app's account and app facts for the SDK services: the app key, version, package and channel, the signed-in
 * user's token, the RequestConfig's params, status bar height.
 */
public class AccountHelper {

    private static Context context() {
        return BaseApplication.instance;
    }

    private static RequestConfig config() {
        return BaseApplication.instance.getConfig();
    }

    public static int getStatusBarHeight(Activity activity) {
        return BarUtils.getStatusBarHeight();
    }

    public static String getChannel() {
        return ChannelUtil.getChannel(context());
    }

    /** A primary app name given by the server over the RequestConfig's default name; none here. */
    public static String getPrimaryName() {
        return null;
    }

    /** A secondary app name (app id) given by the server over the RequestConfig's fallback name; none here. */
    public static String getSecondaryName() {
        return null;
    }

    public static String getAppName() {
        ApplicationInfo info = context().getApplicationInfo();
        return String.valueOf(context().getPackageManager().getApplicationLabel(info));
    }

    public static String getAppKey() {
        return config().getAppId();
    }

    public static String getSdkVersion() {
        return config().getVersion();
    }

    public static String getToken() {
        UserService users = ServiceManager.getUserService();
        UserInfo info = users == null ? null : users.getUserInfo();
        return info == null ? null : info.token;
    }

    public static String getProperty(String key) {
        return config().getParams() == null ? null : config().getParams().optString(key, null);
    }

    public static String getSecureValue(String key) {
        return getProperty(key);
    }

    public static int getSetting(int type) {
        return config().getParams() == null ? 0 : config().getParams().optInt(String.valueOf(type));
    }

    public static boolean isLoggedIn() {
        UserService users = ServiceManager.getUserService();
        return users != null && users.isLoggedIn();
    }

    public static String getPackageName() {
        return context().getPackageName();
    }

    public static int getVersionCode() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Opens the sign-in of the login service for a page that needs a user. */
    public static void launchLogin(int type, String requestKey, String request, Activity activity) {
        LoginService loginService = ServiceManager.getLoginService();
        if (loginService != null) {
            loginService.login(activity);
        }
    }
}
