/*
 * Exposes native actions to an embedded web page through @JavascriptInterface methods, which the
 * WebView calls on a background thread. Most UI work is handed to runOnActivity, which posts the
 * task to the activity's UI thread and drops it if the activity has finished. Some ad and web
 * calls run directly and are guarded only by isUnavailable. Account binding goes through
 * bindPlatform to the LoginService, and each result comes back through sendBindResult or
 * sendCallbackMessage to the shared Notifier. The notifier and a cached device-info JSON string
 * are the only state kept here, alongside the inherited activity and fragment references.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.config.model.AdConfigResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.WebJsBridge;

import ads.sdk.LoginService;
import ads.sdk.ServiceManager;

import app.util.ToastUtils2;

import ui.layout.LayoutOptions;

import app.util4.ChannelUtil;

import app.callback.Notifier;

import update.UpdateChecker;

import app.ads.display.AdDisplayManager;
import settings.PermissionActivity;
import sdk.ad.lib.manager.AccountCenter;
import app.base.router.RouterHelper;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.drama.main.activity.home.MainActivity;

import app.ads.AppConfig;
import app.analytics.AccountHelper;
import app.crypto2.FogDecryptor;
import ads.model.AdModel;
import app.util3.AdHelper;

/**
 * JavaScript bridge base class for H5 page communication
 * Handles JS calls from web pages and delegates to native code
 */
public abstract class JsBridgeBase extends WebJsBridge {
    private final String tag = FogDecryptor.decrypt(new byte[] {}, new byte[] {});

    /**
     * 回调接口，用于JS桥接结果通知
     */
    private Notifier callback;

    /**
     * 设备信息缓存
     */
    private String deviceInfoCache;

    /**
     * Constructor for activity-based bridge
     *
     * @param activity     The activity context
     * @param notifyResult Callback for operation results
     */
    public JsBridgeBase(Activity activity, Notifier notifyResult) {
        super(activity);
        // This notifier receives every result. Bind results and formatted messages go to onError,
        // ad models go to onResult, and back-press events go to onStart or onComplete.
        this.callback = notifyResult;

    }

    /**
     * Constructor for fragment-based bridge
     *
     * @param fragment     The fragment context
     * @param notifyResult Callback for operation results
     */
    public JsBridgeBase(Fragment fragment, Notifier notifyResult) {
        // Both the hosting activity and the fragment are passed up. getActivity, getContext,
        // isUnavailable and startActivity prefer the fragment while its reference is still set.
        super(fragment.getActivity(), fragment);
        this.callback = notifyResult;

    }

    /**
     * AES加密 - 用于JS层数据加密
     *
     * @param data 需要加密的数据
     * @return 加密后的字符串
     */
    @JavascriptInterface
    public String aesEncrypt(String data) {
        // Returns whatever QfqAESUtil.encrypt produces for the string; no key or mode is chosen in
        // this class.
        return QfqAESUtil.encrypt(data);

    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // Validation and the choice between bindPlatform and a direct bindAccount happen later, in
        // doBindAuthPlatform, on the UI thread.
        runOnActivity(activity -> doBindAuthPlatform(platform, activity));
    }

    /**
     * Binds with bindAccount set to true and a null platformType, so the result is reported by the
     * empty-platform branch of sendBindResult.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runOnActivity(activity -> doBindWechat(activity));

    }

    /**
     * Differs from bindWechat only in passing bindAccount as false, which sends bindPlatform down
     * the loginWithType path.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runOnActivity(activity -> doBindWechatOnly(activity));

    }

    /**
     * The platform, the bind flag and the platform type are all read from the JSON string; see
     * bindWechatFromJson for the defaults.
     */
    @JavascriptInterface
    public void bindWechatV2(String data) {
        runOnActivity(activity -> bindWechatFromJson(data, activity));

    }

    /**
     * Unlike the UI actions, these ad calls run on the calling bridge thread, with no
     * runOnActivity and no isUnavailable check.
     */
    @JavascriptInterface
    public void cacheFeed(String adId) {
        AdHelper.showAd(getActivity(), adId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adId) {
        AdHelper.showAdAt(getActivity(), adId);

    }

    @JavascriptInterface
    public void cacheInteraction(String adId) {
        AdHelper.cacheAd(getActivity(), adId);

    }

    @JavascriptInterface
    public void cacheMixVideo(String video1, String video2) {
        // The first id goes through the same helper as cacheVideo and the second through the same
        // helper as cacheFullscreen.
        AdHelper.displayAd(getActivity(), video1);
        AdHelper.showAdAt(getActivity(), video2);

    }

    @JavascriptInterface
    public void cacheVideo(String adId) {
        AdHelper.displayAd(getActivity(), adId);

    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> UpdateChecker.getInstance().checkUpdate(activity, true));

    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String adData) {
        runOnActivity(activity -> doCloseAdvertView(adData, activity));

    }

    /**
     * A live fragment reference wins even when that fragment's getActivity returns null. The
     * stored activity is used only when there is no fragment.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();

    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfigModel = AppConfig.getInstance().getAdConfig();
        if (adConfigModel != null) {
            return adConfigModel.getPlatform_str();
        }
        // With no ad config loaded yet, the page receives an empty string rather than null.
        return "";

    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        // Without a fragment, this returns the application context, so intents started from it
        // come from a non-activity context.
        return activityRef.get().getApplicationContext();

    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The first call builds and stores the JSON. Later calls return it unchanged, even if the
        // network type or screen size has changed since.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        // Each key is a decrypted constant. The values come from Build fields, the screen metrics
        // of the stored activity, the notch height, the network type, account and config ids, the
        // channel and the SDK version.
        Map<String, Object> deviceData = new HashMap<>();
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                Build.MANUFACTURER);
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                Build.BRAND);
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                Build.MODEL);
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                Build.DEVICE);
        // SUPPORTED_ABIS is a String array, so its JSON form depends on how QfqStringUtil.toJson
        // serializes arrays.
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                Build.SUPPORTED_ABIS);
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                QfqDensityUtil.getScreenHeight(activityRef.get()));
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                QfqDensityUtil.getScreenWidth(activityRef.get()));
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                activityRef.get().getResources().getDisplayMetrics().density);
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                AccountHelper.getNotchHeight(activityRef.get()));
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                AccountHelper.getNetworkType(activityRef.get()));
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                AccountCenter.getInstance().getConfig().getAppId());
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                AccountCenter.getInstance().getConfig().getOpenId());
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                AccountHelper.getAccountId());
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                ChannelUtil.getChannel(getContext()));
        deviceData.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                AccountCenter.getInstance().getConfig().getSdkVersion());
        // If toJson returns an empty string, the cache check above fails and the map is rebuilt on
        // every call.
        deviceInfoCache = QfqStringUtil.toJson(deviceData);
        return deviceInfoCache;

    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // This reads the stored activity directly instead of going through getActivity, so a
        // fragment's host is not consulted.
        return AccountHelper.getNotchHeight(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AccountHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String adData) {
        AdModel adModel = QfqStringUtil.fromJson(adData, AdModel.class);
        // Input that does not parse, or that lacks either adCode or adType, is dropped silently
        // with no callback.
        if (adModel != null && !TextUtils.isEmpty(adModel.adCode) && !TextUtils.isEmpty(adModel.adType)) {
            runOnActivity(activity -> loadAdvertView(adModel, activity));
        }

    }

    @JavascriptInterface
    public void loadIntAd(String adType, String adId, String extra) {
        if (isUnavailable()) {
            return;
        }
        // adType must be a decimal integer string, or Integer.valueOf throws. extra becomes true
        // only for the text "true" in any letter case; anything else, including null, gives false.
        AdDisplayManager.showInterstitialAd(getActivity(), Integer.valueOf(adType), adId,
                Boolean.valueOf(extra));

    }

    @JavascriptInterface
    public void logout(String osType) {
        if (isUnavailable()) {
            return;
        }
        // The flag is true only when osType equals the decrypted constant. Because the constant is
        // the receiver of equals, a null osType simply gives false.
        AccountCenter.getInstance().logout(getActivity(),
                FogDecryptor.decrypt(new byte[] {}, new byte[] {})
                        .equals(osType));

    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // The page reports that back handling has finished; this reaches callback.onStart through
        // finishBackPressed.
        runOnActivity(activity -> finishBackPressed(activity));

    }

    @JavascriptInterface
    public void openActivity(String target, String extra) {
        // extra is ignored; the call behaves exactly like switchTab(target).
        switchTab(target);

    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // The host comes from the ad service on each call, so a changed host applies to the next
        // page opened.
        openWeb(url, title, ServiceManager.getAdService().getWebHost());

    }

    @JavascriptInterface
    public void openMixVideoAd(String adId, String extra) {
        runOnActivity(activity -> showMixVideoAd(adId, extra, activity));

    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isUnavailable()) {
            return;
        }
        // Type 0 opens the page directly on the calling thread. Every other type is posted to the
        // UI thread and handled by openWebModule.
        if (type == 0) {
            openWeb(url, title, ServiceManager.getAdService().getWebHost());
        } else {
            runOnActivity(activity -> openWebModule(type, url, title, activity));
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Registration reaches callback.onComplete through notifyBackPressed; it is the
        // counterpart of onBackPressedFinished.
        runOnActivity(activity -> notifyBackPressed(activity));

    }

    @JavascriptInterface
    public void showPodAd(String adId) {
        if (isUnavailable()) {
            return;
        }
        // Whatever the method name suggests, this calls AdDisplayManager.dismissAd with true for
        // the given id.
        AdDisplayManager.dismissAd(getActivity(), adId, true);
    }

    public void startActivity(Intent intent) {
        // Starting from the fragment first keeps the launch tied to the fragment. When neither
        // reference is live, the intent is dropped without an error.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabType) {
        // The tab lookup and any launch happen on the UI thread in doSwitchTab.
        runOnActivity(activity -> doSwitchTab(tabType, activity));

    }

    /**
     * 在Activity上下文中执行操作
     * 跳过已结束或已销毁的Activity
     *
     * @param task 执行的操作
     */
    @Override
    public void runOnActivity(ActivityTask task) {
        // Only the activity reference is used here, so a bridge whose activity reference is empty
        // runs no tasks at all.
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity != null && task != null) {
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                // 检查Activity状态
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && task != null) {
                    task.run(finalActivity);
                }
            });
        }
    }

    /**
     * 通过Toast显示操作结果
     *
     * @param success 操作是否成功
     * @param msg     结果消息
     */
    public void sendBindResult(boolean success, String msg, String platform) {

        // On success the toast shows a fixed decrypted message; on failure it shows the caller's
        // msg.
        ToastUtils2.showShortToast(getContext(), success ? FogDecryptor.decrypt(new byte[] {}, new byte[] {}) : msg);

        // 回调处理
        if (TextUtils.isEmpty(platform) ||
                FogDecryptor.decrypt(new byte[] {}, new byte[] {})
                        .equals(platform)) {
            if (callback != null) {
                callback.onError(String.format(
                        Locale.ENGLISH,
                        FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        success ? 1 : 0));
            }
        } else if (FogDecryptor.decrypt(new byte[] {}, new byte[] {}).equals(platform)) {
            if (callback != null) {
                callback.onError(String.format(
                        Locale.ENGLISH,
                        FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        success ? FogDecryptor.decrypt(new byte[] {}, new byte[] {})
                                : FogDecryptor.decrypt(new byte[] {}, new byte[] {}), ""));
            }
        } else {
            JSONObject result = new JSONObject();
            try {
                result.put(FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        success ? FogDecryptor.decrypt(new byte[] {}, new byte[] {})
                                : FogDecryptor.decrypt(new byte[] {}, new byte[] {}));
            } catch (JSONException e) {
                // If put fails, the empty object "{}" is still formatted and sent below.
                e.printStackTrace();
            }
            if (callback != null) {
                callback.onError(String.format(
                        Locale.ENGLISH,
                        FogDecryptor.decrypt(new byte[] {}, new byte[] {}), platform, result.toString()));
            }
        }

    }

    /**
     * 通知绑定结果
     *
     * @param success 操作是否成功
     * @param msg     结果消息
     */
    public void onBindCallback(boolean success, String msg) {
        // A null msg is sent as an empty string.
        sendBindCallback(success, msg);
    }

    private void sendBindCallback(boolean success, String msg) {
        if (callback != null) {
            // This uses the default locale for formatting, while sendBindResult fixes
            // Locale.ENGLISH.
            callback.onError(String.format(
                    FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    success ? 1 : 0, msg == null ? "" : msg));
        }
    }

    private void notifyBackPressed(Activity activity) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    private void doBindWechat(Activity activity) {
        // A null platformType routes the result to the first branch of sendBindResult.
        bindPlatform(activity, FogDecryptor.decrypt(new byte[] {}, new byte[] {}), true, null);
    }

    private void finishBackPressed(Activity activity) {
        if (callback != null) {
            callback.onStart();
        }
    }

    private void bindWechatFromJson(String data, Activity activity) {
        JSONObject json = null;
        try {
            // Malformed or null input leaves json null, so every value below falls back to its
            // default.
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With "{}" as input, platform takes the constant default and withAccount becomes true.
        // platformType becomes "", because optString without a default returns an empty string,
        // and the result then uses the empty-platform branch.
        String platform = json != null ? json.optString(FogDecryptor.decrypt(new byte[] {},
                new byte[] {}), FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                : FogDecryptor.decrypt(new byte[] {}, new byte[] {});
        boolean withAccount = json != null ? json.optBoolean(FogDecryptor.decrypt(new byte[] {}, new byte[] {}), true) : true;
        String platformType = json != null
                ? json.optString(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                : null;

        bindPlatform(activity, platform, withAccount, platformType);

    }

    private void doBindWechatOnly(Activity activity) {
        // bindAccount false sends this through loginWithType rather than bindAccount.
        bindPlatform(activity, FogDecryptor.decrypt(new byte[] {}, new byte[] {}), false, null);

    }

    private void sendCallbackMessage(boolean result, String msg) {
        // This path serves platforms outside the two special cases in doBindAuthPlatform,
        // bypassing both the toast and the JSON forms of sendBindResult.
        callback.onError(String.format(
                FogDecryptor.decrypt(new byte[] {}, new byte[] {}),
                result ? FogDecryptor.decrypt(new byte[] {}, new byte[] {}) : FogDecryptor.decrypt(new byte[] {}, new byte[] {}), msg));

    }

    private void onBindResult(String platform, boolean success, String msg) {
        // onBindResult and onWechatResult both forward to sendBindResult. They differ only in
        // which LoginService call produced the result.
        sendBindResult(success, msg, platform);

    }

    private void onWechatResult(String platform, boolean success, String msg) {
        sendBindResult(success, msg, platform);

    }

    private void showMixVideoAd(String adId, String extra, Activity activity) {
        // adId and extra are set as the secondary title of the layout options. The outcome is
        // delivered to a BindListener that holds this bridge.
        ServiceManager.getAdLoader().showRewardAd(
                new LayoutOptions(activity).setSecondaryTitle(adId, extra),
                new BindListener(JsBridgeBase.this));

    }

    private void openWebModule(int type, String url, String title, Activity activity) {
        // This uses getActivity rather than the activity passed in, so with a fragment the
        // fragment's host is used.
        AccountHelper.trackWebOpen(type, url, title, getActivity());

    }

    private void loadAdvertView(AdModel ad, Activity activity) {
        callback.onResult(ad);

    }

    private void doSwitchTab(String tabType, Activity activity) {
        try {
            if (TextUtils.isEmpty(tabType)) {
                return;
            }
            // Tab types with this suffix are compared in Base64 form
            String processedTabType = tabType;
            // The suffix bytes are decrypted on every call. Only the comparison value changes;
            // tabType itself stays as received.
            if (tabType.endsWith(FogDecryptor.decrypt(new byte[] { -121, -14, -78, -8, -80, -8, -78, -24 }, new byte[] {}))) {
                processedTabType = Base64Utils.encode(tabType.getBytes());
            }
            // Two tab values launch MainActivity or RouterHelper, and five values launch
            // PermissionActivity.
            if (processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                startActivity(new Intent(getContext(), MainActivity.class));
            } else if (processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                startActivity(new Intent(getContext(), RouterHelper.class));
            } else if (processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                    || processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                    || processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                    || processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                    || processedTabType.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                startActivity(new Intent(getContext(), PermissionActivity.class));
            } else {
                // Unmatched values are stored with the original tabType, not the Base64 form. So a
                // suffixed value that matches no constant still reaches BottomTabManager
                // unencoded.
                BottomTabManager.getInstance().putValue(tabType);
            }
        } catch (Exception ignored) {
        }

    }

    private void doBindAuthPlatform(String platform, Activity activity) {
        LoginService loginService = ServiceManager.getLoginService();
        // Both early exits report a decrypted message through onError, and no LoginService call is
        // made.
        if (loginService == null) {
            callback.onError(FogDecryptor.decrypt(new byte[] {}, new byte[] {}));
            return;
        } else if (TextUtils.isEmpty(platform)) {
            callback.onError(FogDecryptor.decrypt(new byte[] {}, new byte[] {}));
            return;
        }
        // The two special platforms go through bindPlatform with a constant platformType, so their
        // result comes back through sendBindResult. Every other platform is bound directly and
        // answered by sendCallbackMessage.
        if (platform.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))
                || platform.equals(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            bindPlatform(activity, platform, true, FogDecryptor.decrypt(new byte[] {}, new byte[] {}));
        } else {
            ServiceManager.getLoginService().bindAccount(activity, platform,
                    (result, msg) -> sendCallbackMessage(result, msg));
        }

    }

    private void doCloseAdvertView(String adData, Activity activity) {
        AdModel adModel = null;
        // Only input whose trimmed text starts with the decrypted constant is parsed as JSON.
        if (adData.trim().startsWith(FogDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            adModel = QfqStringUtil.fromJson(adData, AdModel.class);
        }
        // When the text is not JSON or fails to parse, the whole raw string becomes adType.
        if (adModel == null) {
            adModel = new AdModel();
            adModel.adType = adData;
        }
        // closeable is set in every case, so the receiver of onResult always gets a model marked
        // for closing.
        adModel.closeable = true;
        callback.onResult(adModel);

    }

    public boolean isUnavailable() {
        if (fragmentRef.get() != null) {
            // With a fragment, it counts as unavailable when detached, or when its activity is
            // missing, destroyed or finishing; the stored activity is not checked.
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();

    }

    /**
     * An empty or null type is replaced by a decrypted default before either LoginService call.
     */
    public void bindPlatform(Activity activity, String type, boolean bindAccount, String platformType) {
        if (TextUtils.isEmpty(type)) {
            type = FogDecryptor.decrypt(new byte[] {}, new byte[] {});
        }
        if (bindAccount) {
            // platformType is carried unchanged into the result callback, where it only selects
            // the message form in sendBindResult.
            ServiceManager.getLoginService().bindAccount(activity, type,
                    (result, msg) -> onBindResult(platformType, result, msg));
        } else {

            // The login code is 3 when type equals the decrypted constant and 1 otherwise. For
            // example, the default type chosen above yields 3 only if it equals that same
            // constant.
            int code = FogDecryptor.decrypt(new byte[] {}, new byte[] {})
                    .equals(type) ? 3 : 1;
            ServiceManager.getLoginService().loginWithType(activity, code,
                    (result, msg) -> onWechatResult(platformType, result, msg));
        }

    }

    public static int marker(double value, double previous, boolean current) {
        return -192569604;
    }

    public static void trace(String key) {

    }

    public static float weight(long value) {
        return 0.8516195F;
    }

}
