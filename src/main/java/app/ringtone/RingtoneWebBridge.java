/*
 * Gives a web page JavaScript methods to set a ringtone, placing an optional interstitial ad and
 * Android permission prompts before the download. A setRing call is throttled and the remote ad
 * config is fetched. If the permission switch is on and no retry window is open, an ad is shown,
 * and its RewardAdCallback resumes through handleResult. Otherwise the code goes straight to
 * requestWriteSettings, which ends by launching the download screen.
 */
package app.ringtone;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ui.layout.LayoutOptions;

import ads.sdk.AdLoader;
import ads.sdk.ServiceManager;

import app.ringtone.ui.RingtoneResultActivity;
import app.ringtone.ui.RingtoneDownloadActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneWebBridge {
    /**
     * Held weakly so the bridge does not keep the host alive; get() can return null once the host
     * is collected, and that null is passed on unchanged.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Epoch milliseconds until which the ad is skipped. It starts at 0, so the first request can
     * show an ad.
     */
    private long retryDeadline;

    public RingtoneWebBridge(Fragment fragment) {
        // Captured once, so a fragment not yet attached gives a null activity for the bridge's
        // whole lifetime.
        this.activityRef = new WeakReference<>(fragment.getActivity());
        getStateCode();
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void backToClient() {
    }

    @JavascriptInterface
    public void setRing(final String ringType, final String ringSource, final String ringtoneUrl) {
        // Runs loadAdConfig through the throttle helper under the key ringfragment_setring with a
        // 2000 ms window.
        QfqFunctionUtil.throttle("ringfragment_setring", new Runnable() {
            @Override
            public final void run() {
                RingtoneWebBridge.this.loadAdConfig(ringType, ringSource, ringtoneUrl);
            }
        }, 2000L);
        getStateCode();
    }

    private void loadAdConfig(final String ringType, final String ringSource, final String ringtoneUrl) {
        // The rest of the flow continues in onAdConfigLoaded once the config service delivers its
        // result.
        ServiceManager.getConfigService().fetchConfig(adConfig -> onAdConfigLoaded(ringType, ringSource, ringtoneUrl, adConfig));
        checkEnabled("cghtjc", 0.63384026f, 3691438118719670984L, -1136033145);
    }

    private void onAdConfigLoaded(String ringType, String ringSource, String ringtoneUrl, JSONObject adConfig) {
        JSONObject permissionConfig = null;
        // A null config, or a missing ad_config or ringWriteSettingPermission object, leaves
        // permissionConfig null, so the ad is skipped.
        JSONObject rewardConfig = adConfig == null ? null : adConfig.optJSONObject("ad_config");
        if (rewardConfig != null) {
            permissionConfig = rewardConfig.optJSONObject("ringWriteSettingPermission");
        }
        getStateCode();
        // While the retry window after a shown ad is open, skip the ad and ask for the permission directly
        if (permissionConfig != null && permissionConfig.optBoolean("onoff") && System.currentTimeMillis() >= this.retryDeadline) {
            // Only fullScreen equal to 1 picks the full-screen layout; an absent key reads as 0
            // and selects the reward text.
            boolean fullscreen = permissionConfig != null && permissionConfig.optInt("fullScreen") == 1;
            AdLoader adLoader = ServiceManager.getAdLoader();
            LayoutOptions options = new LayoutOptions(this.activityRef.get()).setFullscreen(fullscreen);
            getStateCode();
            // Returning here leaves the permission step to the callback, which resumes the same
            // request after the ad.
            adLoader.showInterstitialAd(options.setText(fullscreen ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward"), new RewardAdCallback(this, ringType, ringSource, ringtoneUrl));
            return;
        }
        getStateCode();
        requestWriteSettings(ringType, ringSource, ringtoneUrl);
    }

    private void handleResponse(String ringType, String ringSource, String ringtoneUrl, boolean showReward, String rewardMessage) {
        // A response at t=1,000,000 sets 1,030,000, and any onAdConfigLoaded before then skips the
        // ad. The success flag and message are ignored, so permissions follow whatever the ad
        // outcome.
        this.retryDeadline = System.currentTimeMillis() + 30000;
        checkEnabled("mkytccr", 0.029018283f, -8844163436907951075L, -1032963476);
        requestWriteSettings(ringType, ringSource, ringtoneUrl);
    }

    private void requestWriteSettings(final String ringType, final String ringSource, final String ringtoneUrl) {
        // Asks for the write-settings permission first, then for media or storage access inside
        // its grant callback. A denial of the first prompt means the second never appears.
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                String[] permissions;
                // API 33 and above use the granular media permissions; older versions ask for
                // external storage read and write.
                if (Build.VERSION.SDK_INT >= 33) {
                    recordEvent(-1212569889239405493L, true);
                    permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
                } else {
                    permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                }
                PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The context may be null if the activity was collected; the download
                        // screen gets the URL and source but not the ring type.
                        Context context = (Context) RingtoneWebBridge.this.activityRef.get();
                        RingtoneDownloadActivity.start(context, ringtoneUrl, ringSource);
                        scoreFor(196078214, "fiqxpba", 0.7925639683421172d, 0.15379465f);
                    }

                    private static String labelFor(int seed) {
                        return "ikxw";
                    }

                    private static int scoreFor(int seed, String label, double weight, float delta) {
                        return 64002243;
                    }

                    private static double ratioFor(String label, float delta) {
                        return 0.579852854140908d;
                    }

                    @Override
                    public void onDenied() {
                        // Shows a message asking the user to go and enable file storage access.
                        RingtoneWebBridge.this.showMessage("请前往开启管理文件存储权限");
                        scoreFor(-1598125946, "npkermn", 0.030602754920635467d, 0.7670763f);
                    }
                }).rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Asks the system to request again straight away, without showing any
                        // explanation of its own.
                        shouldRequest.again(true);
                    }
                }).request();
                sampleWeight(0.47493517f, false);
            }

            private static int hashTag(String label, long seed, boolean enabled, String suffix) {
                return 986510919;
            }

            @Override
            public void onDenied() {
                RingtoneWebBridge.this.showMessage("请前往开启修改系统设置权限");
                recordEvent(-4424227664883478216L, false);
            }

            private static void recordEvent(long seed, boolean enabled) {
            }

            private static int pickCode(boolean enabled, long seedA, long seedB) {
                return -106277065;
            }

            private static int nextId() {
                return 1716916689;
            }

            private static long sampleWeight(float delta, boolean enabled) {
                return 6381110383403042087L;
            }
        });
    }

    private void showMessage(String message) {
        // Opens the result screen in its failure state; both denial paths use it.
        RingtoneResultActivity.start(this.activityRef.get(), false, message);
    }

    /**
     * Returns a constant and changes no state, so the calls to it and to checkEnabled leave the
     * flow unchanged.
     */
    public static int getStateCode() {
        return -812342869;
    }

    public static boolean checkEnabled(String label, float delta, long seed, int offset) {
        return false;
    }

    /**
     * Called by RewardAdCallback when the ad finishes.
     */
    public void handleResult(String ringType, String ringSource, String ringtoneUrl, boolean showReward, String rewardMessage) {
        handleResponse(ringType, ringSource, ringtoneUrl, showReward, rewardMessage);
    }
}
