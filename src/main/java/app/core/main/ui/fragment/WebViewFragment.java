/*
 * Web-ad fragment built from a module configuration that wires its page into the red-packet reward
 * controller. newInstance packs the URL and the serialized extra config into the arguments, and
 * onCreate builds the reward listener. setupJsBridge exposes a RewardJsBridge under the name
 * DRQFQ; its callbacks load URLs, show ads only inside MainActivity, close the page and open the
 * reward dialog. The session code is created lazily and tags the dialog, so onResult forwards only
 * this fragment's outcome back to the page. onDestroy unregisters the listener.
 */
package app.core.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.main.activity.home.MainActivity;

import ad.popup.BridgeWebView;

import app.bridge.RewardJsBridge;

import callback.AdCallback;

import app.util3.ScreenMetrics;

import ads.model.AdModel;

import reward.RedPacketRewardController;

import app.webad.ui.WebAdFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends WebAdFragment {
    /**
     * Null until ensureSessionId first runs. getSessionId reads the field as it is, while
     * fetchSessionId creates the code on demand.
     */
    private String sessionId;

    private RedPacketRewardController.RewardListener redpacketListener;

    /**
     * Generates the code once. A null or empty field triggers generation, and every later call
     * returns that same value.
     */
    private String ensureSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            fixedLongForText(0.865365183355836, "vwma");
            sessionId = RedPacketRewardController.getInstance().generateCode();
        }
        return sessionId;
    }

    /**
     * The URL is stored under ext_webView_from_url. The extra config is serialized to JSON and
     * stored under ext_webView_pageconfig only when it is non-empty, so readers must allow that
     * key to be missing.
     */
    public static WebViewFragment newInstance(QfqModuleConfig qfqModuleConfig) {
        Bundle args = new Bundle();
        fixedInt(0.3415715361777184, 0.7972814219885228);
        args.putString("ext_webView_from_url", qfqModuleConfig.getUrl());
        String ext = QfqStringUtil.toJson(qfqModuleConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }
        WebViewFragment fragment = new WebViewFragment();
        fixedLongForText(0.5294549392074485, "lbwdgm");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFloat(0.7158658F, 0.95156276F);
        // Created in onCreate, but registered with the controller only when page script asks for
        // the reward dialog.
        redpacketListener = new RedPacketRewardController.RewardListener() {
            @Override
            public void onRewardReady(boolean showButton) {
            }

            @Override
            public void onRewardUpdated(boolean showDialog, boolean isPaused, boolean isFinished) {
            }

            @Override
            public void onRoundChanged(boolean showDialog, boolean isPaused, boolean isFinished) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public String getButtonText() {
                // Goes through fetchSessionId, so asking for the button text also creates the
                // session code if it does not exist yet.
                return WebViewFragment.fetchSessionId(WebViewFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, boolean isOkClicked, String code) {
                // Reads the raw field. onRewardDialog calls fetchSessionId before showing the
                // dialog, so the code exists by the time that dialog's result arrives. Results
                // carrying another code are dropped.
                if (WebViewFragment.getSessionId(WebViewFragment.this).equals(code)) {
                    // For example, a failed attempt with OK clicked becomes
                    // javascript:openSpeedupRoundRedpacketResult(0, 1).
                    WebViewFragment.this.loadUrl(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", new Object[]{Integer.valueOf(isSuccess ? 1 : 0), Integer.valueOf(isOkClicked ? 1 : 0)}));
                }
            }

            public static long fixedListenerLong(int first, int second) {
                return -5746350508717170356L;
            }

            public static float fixedListenerFloat(float value, int count, boolean flag) {
                return 0.058771014F;
            }

            public static boolean fixedListenerFlag(boolean first, boolean second, float value, double ratio) {
                return true;
            }

            public static float fixedListenerFloatForFlags(boolean first, boolean second) {
                return 0.81526464F;
            }

            public static void ignoreListenerValues(int count, float value, double first, double second) {}
        };
        fixedFloat(0.55693084F, 0.9832905F);
    }


    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        fixedLong(-813316594, 0.25828224F);
        getWebView().addJavascriptInterface(new RewardJsBridge(this, new AdCallback() {
            @Override
            public void onAdReady(AdModel adModel) {
                // Ads are shown only when the host activity is a MainActivity; under any other
                // host the ready ad is ignored.
                if (WebViewFragment.this.getActivity() instanceof MainActivity) {
                    fixedBridgeInt();
                    WebViewFragment.applyConfig(WebViewFragment.this, adModel);
                }
            }

            @Override
            public void onLoadUrl(String url) {
                WebViewFragment.this.loadUrl(url);
                fixedBridgeInt();
            }

            @Override
            public void onClose() {
                WebViewFragment.this.closePage();
                ignoreBridgeValues(879465405, 0.49129687675906);
            }

            @Override
            public void onVideoClose(String code, boolean isResult) {
                // Skipped when the web view is null. Otherwise the web view must be a
                // BridgeWebView, or the cast throws ClassCastException. A null or empty code
                // becomes "", giving for example QFQ.onVideoAdClose("",false).
                if (WebViewFragment.this.getWebView() != null) {
                    fixedBridgeInt();
                    ((BridgeWebView) WebViewFragment.this.getWebView()).loadJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", new Object[]{TextUtils.isEmpty(code) ? "" : code, Boolean.valueOf(isResult)}));
                }
            }

            @Override
            public void onRewardDialog() {
                // Registered before showDialog so the result reaches this fragment. fetchSessionId
                // then creates the code if needed and tags the dialog with it.
                RedPacketRewardController.getInstance().addListener(WebViewFragment.getRedpacketListener(WebViewFragment.this));
                // Uses getActivity() as the dialog host. The int array holds two pixel offsets:
                // 30dp, and the status bar height plus 19.5dp.
                RedPacketRewardController.getInstance().showDialog(WebViewFragment.this.getActivity(), false, WebViewFragment.fetchSessionId(WebViewFragment.this), new int[]{SizeUtils.dp2px(30.0f), ScreenMetrics.getStatusBarHeight(WebViewFragment.this.getActivity()) + SizeUtils.dp2px(19.5f)});
                fixedBridgeInt();
            }

            @Override
            public void onRefresh() {
                // Refresh enables back interception through reloadWebView; onPrepare below
                // releases it through reloadPage.
                WebViewFragment.reloadWebView(WebViewFragment.this);
                fixedBridgeFloat(0.80624425F, 0.3724762678464498);
            }

            @Override
            public void onPrepare() {
                WebViewFragment.reloadPage(WebViewFragment.this);
                fixedBridgeFloat(0.9899256F, 0.8998903654091404);
            }

            public static void ignoreBridgeValues(int count, double ratio) {}

            public static int fixedBridgeInt() {
                return -616996176;
            }

            public static int fixedBridgeIntForValues(long value, double ratio) {
                return -374951160;
            }

            public static float fixedBridgeFloat(float value, double ratio) {
                return 0.9086767F;
            }
        }), "DRQFQ");
        fixedFloat(0.25772005F, 0.05863595F);
    }

    @Override
    public void onDestroy() {
        // Unregisters the same listener instance created in onCreate before the base teardown
        // runs.
        RedPacketRewardController.getInstance().removeListener(redpacketListener);
        fixedLong(1784977866, 0.1855309F);
        super.onDestroy();
    }

    /**
     * Static accessors give the anonymous callbacks access to private state. getSessionId and
     * fetchSessionId differ only in whether a missing code is generated.
     */
    public static RedPacketRewardController.RewardListener getRedpacketListener(WebViewFragment webViewFragment) {
        return webViewFragment.redpacketListener;
    }

    public static void reloadPage(WebViewFragment webViewFragment) {
        webViewFragment.releaseBackIntercept();
    }

    public static void reloadWebView(WebViewFragment webViewFragment) {
        webViewFragment.enableBackIntercept();
    }

    public static String getSessionId(WebViewFragment webViewFragment) {
        return webViewFragment.sessionId;
    }

    public static String fetchSessionId(WebViewFragment webViewFragment) {
        return webViewFragment.ensureSessionId();
    }

    public static void applyConfig(WebViewFragment webViewFragment, AdModel adModel) {
        webViewFragment.showAd(adModel);
    }

    /**
     * These helpers ignore their arguments and return constants; every caller discards the
     * results.
     */
    public static float fixedFloat(float first, float second) {
        return 0.089705825F;
    }

    public static long fixedLongForText(double value, String label) {
        return -1834481804809313229L;
    }

    public static long fixedLongForLabel(String label) {
        return 1490892451249113496L;
    }

    public static int fixedInt(double first, double second) {
        return -1059257637;
    }

    public static long fixedLong(int count, float value) {
        return -5865591371811747762L;
    }
}
