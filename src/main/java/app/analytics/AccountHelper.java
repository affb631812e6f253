package app.analytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.LoginService;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;

import ad.fullscreen.AdDispatcher;
import ad.fullscreen.CodeVerifier;
import ad.registry.AdSdkInitializer;
import ad.registry.DialogAdLoader;
import ads.CallbackRegistry;
import app.ads.AppConfig;
import app.base.BaseApplication;
import app.callback.BaseCallback;
import app.client.core.component.ad.interstitial.AdInterstitialActivity2;
import app.config3.RequestConfig;
import app.network.ResponseCallback;
import app.network.UrlFilter;
import app.util.DeviceInfoCollector;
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

    /** The status bar of a page: see-through, or in the given colour, with dark or light icons. */
    public static void setPageConfig(Activity activity, boolean translucent, String statusBarColor, boolean lightMode) {
        if (translucent) {
            BarUtils.transparentStatusBar(activity);
        } else if (!TextUtils.isEmpty(statusBarColor)) {
            BarUtils.setStatusBarColor(activity, Color.parseColor(statusBarColor));
        }
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }

    /**
     * Asks for what the floating entry needs. It lives inside the app's own windows, so no permission stands in
     * its way: the callback is granted at once.
     */
    public static void setCallback(BaseCallback callback) {
        callback.onGranted();
    }

    /** Opens the sign-in of the login service for a page that needs a user. */
    public static void launchLogin(int type, String requestKey, String request, Activity activity) {
        LoginService loginService = ServiceManager.getLoginService();
        if (loginService != null) {
            loginService.loginWithType(activity, type, (success, message) -> { });
        }
    }

    // ---- the ad part ----

    public static String getUserId() {
        return AppConfig.getInstance().getUserId();
    }

    /** The account the ad mediation sorts users by: this app's key and name. */
    public static String getAccountId() {
        return getAppKey();
    }

    public static String getAccountName() {
        return getAppName();
    }

    public static AdSdkInitializer newDialogInitializer() {
        return new CodeVerifier();
    }

    public static DialogAdLoader newDialogAdLoader() {
        return new AdDispatcher();
    }

    public static DialogAdLoader getDialogAdLoader() {
        return newDialogAdLoader();
    }

    /** Shows the serial code to confirm; confirming hands it back under the key of the code (see CodeVerifier). */
    public static void showVerifyDialog(int mode, String code, Activity activity, String notice) {
        new AlertDialog.Builder(activity)
                .setMessage(notice == null ? code : notice + "\n" + code)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        CallbackRegistry.getInstance().deliver(DeviceInfoCollector.digestHex(code), code))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Opens the page that shows an interstitial of this ad position (the page reads the code under a hidden key). */
    public static void openInterstitial(Activity activity, int adType, String adCode) {
        Intent intent = new Intent(activity, AdInterstitialActivity2.class);
        intent.putExtra("adCode", adCode);
        activity.startActivity(intent);
    }

    /** Tells the server the result of the verification that a dialog handed back. */
    public static void recordResult(String result) {
        UrlFilter.getExecutor().fetchResult(result, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(int code, String message, String response) {
            }
        });
    }

    /** The app's configuration parameters as JSON, for the maker SDK. */
    public static String loadConfig() {
        return config().getParams() == null ? "" : config().getParams().toString();
    }

    public static void logEvent(String screenName, String category, String action, String label, String extra, String detail) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("screen", screenName).put("category", category).put("label", label).put("extra", extra).put("detail", detail);
        } catch (JSONException ignored) {
        }
        SensorsTracker.track(action, properties);
    }

    /** A phone whose maker restricts call shows (PermissionHelper.isHuaweiRestricted): the set flow skips its guide. */
    public static boolean isRestrictedDevice() {
        return app.permission.PermissionHelper.getDefault().isHuaweiRestricted();
    }

    // The web pages' device facts: notch, network, days since sign-up, and opening a page by type.

    public static boolean hasNotch(Activity activity) {
        android.view.WindowInsets insets = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P
                ? activity.getWindow().getDecorView().getRootWindowInsets() : null;
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static boolean isNotchDevice(Activity activity) {
        return hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return hasNotch(activity) ? BarUtils.getStatusBarHeight() : 0;
    }

    public static String getNetworkType(Context context) {
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "none" : info.getTypeName().toLowerCase(java.util.Locale.ROOT);
    }

    public static int getRegisterDays() {
        long registered = AppConfig.getUserInfo().getRegister_time();
        if (registered <= 0) {
            return 0;
        }
        long millis = registered < 100000000000L ? registered * 1000 : registered;
        return (int) ((System.currentTimeMillis() - millis) / 86400000L) + 1;
    }

    /** Whether the app of this package is installed (a task that installs it is then done). */
    public static boolean isAppInstalled(Activity activity, String packageName, String source) {
        return packageName != null && com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName);
    }

    /** Opens a task's web page (an app's download page) in the in-app browser. */
    public static void openWebPage(Activity activity, String url, String name, String extra, String source) {
        app.util3.ViewTracker.openWebView(activity, url, name);
    }

    public static void trackWebOpen(int type, String url, String title, Activity activity) {
        app.util3.ViewTracker.openWebView(activity, url, title);
    }
}
