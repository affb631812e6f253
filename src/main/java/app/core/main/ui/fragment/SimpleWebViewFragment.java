/*
 * Hosts a banner-ad web page and links it to the shared red-packet reward controller. onCreate
 * creates a session code and a listener for this fragment. setupJsBridge exposes a RewardJsBridge
 * to page script, whose callbacks load URLs, show ads, close the page and open the reward dialog
 * tagged with that code. When the controller reports a result carrying the same code, the outcome
 * is pushed back into the page as a JavaScript call. The listener is registered only when the page
 * asks for the dialog, and it is removed in onDestroy.
 */
package app.core.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.bridge.RewardJsBridge;

import callback.AdCallback;

import app.util3.ScreenMetrics;

import ads.model.AdModel;

import reward.RedPacketRewardController;

import lib.common.web.ui.fragment.base.BannerAdFragment;

public class SimpleWebViewFragment extends BannerAdFragment {
    /**
     * Code from the controller that marks dialogs opened by this fragment. It is set in onCreate,
     * before any bridge callback can read it, and onResult compares against it.
     */
    private String sessionId;

    /**
     * Kept in a field so onDestroy removes the same instance that onRewardDialog added.
     */
    private RedPacketRewardController.RewardListener redpacketListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedBoolean(-36315604, -22946792955080509L, 0.34802508F);
        sessionId = RedPacketRewardController.getInstance().generateCode();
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
                // The button text handed to the controller is the session code itself, not a
                // label.
                return SimpleWebViewFragment.getSessionIdOf(SimpleWebViewFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, boolean isOkClicked, String code) {
                // Only results whose code equals this fragment's session code are handled; results
                // for dialogs opened elsewhere are ignored.
                if (SimpleWebViewFragment.getSessionIdOf(SimpleWebViewFragment.this).equals(code)) {
                    resetState();
                    // The booleans become 1 or 0 for the page function. For example, a success
                    // dismissed without OK yields javascript:openSpeedupRoundRedpacketResult(1,
                    // 0).
                    SimpleWebViewFragment.this.loadUrl(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", new Object[]{Integer.valueOf(isSuccess ? 1 : 0), Integer.valueOf(isOkClicked ? 1 : 0)}));
                }
            }

            public static int fixedListenerInt(double first, double second, long value, float scale) {
                return -2057522740;
            }

            public static double fixedListenerDouble(String label, long value) {
                return 0.6623868532143199;
            }

            public static void ignoreListenerValues(int first, int second) {}

            public static String fixedListenerText(boolean flag, String label, float value) {
                return "bqnhg";
            }

            public static void resetState() {}
        };
    }


    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        fixedBoolean(2123666289, 5619256355716658498L, 0.5516565F);
        // Registered after the base class's setup, so page script reaches the callbacks below
        // through the name DRQFQ.
        getWebView().addJavascriptInterface(new RewardJsBridge(this, new AdCallback() {
            @Override
            public void onAdReady(AdModel adModel) {
                bindConfig(SimpleWebViewFragment.this, adModel);
                fixedBridgeFloat(false, "gafick", "lykrknf", 2115521125);
            }

            @Override
            public void onLoadUrl(String url) {
                // getWebView can return null by the time script calls back, so the load is skipped
                // instead of dereferencing null.
                if (SimpleWebViewFragment.this.getWebView() != null) {
                    SimpleWebViewFragment.this.loadUrl(url);
                }
                fixedBridgeFloat(true, "vasfuqc", "qlbbwwam", 992704102);
            }

            @Override
            public void onClose() {
                SimpleWebViewFragment.this.closePage();
                fixedBridgeText(0.7904631F, 4272380872389610141L, 8915189050054710945L);
            }

            @Override
            public void onVideoClose(String code, boolean isResult) {
                if (SimpleWebViewFragment.this.getWebView() != null) {
                    ignoreBridgeCall();
                    // A null or empty code becomes an empty string. Code abc with isResult true
                    // produces javascript:QFQ.onVideoAdClose("abc",true). The call goes through
                    // onLoadUrl, which repeats the null check.
                    onLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", new Object[]{TextUtils.isEmpty(code) ? "" : code, Boolean.valueOf(isResult)}));
                }
            }

            @Override
            public void onRewardDialog() {
                // The listener is added before the dialog is shown, so the dialog's result can
                // reach onResult; onDestroy removes it again.
                RedPacketRewardController.getInstance().addListener(SimpleWebViewFragment.getListener(SimpleWebViewFragment.this));
                fixedBridgeFloat(false, "hxyx", "usmvkuc", 757359454);
                // The int array holds two pixel offsets: 30dp, and the status bar height plus
                // 19.5dp. The session code tags the dialog so onResult can match it.
                RedPacketRewardController.getInstance().showDialog(SimpleWebViewFragment.this.activityRef.get(), false, SimpleWebViewFragment.getSessionIdOf(SimpleWebViewFragment.this), new int[]{SizeUtils.dp2px(30.0f), ScreenMetrics.getStatusBarHeight(SimpleWebViewFragment.this.activityRef.get()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onRefresh() {
                // Refresh turns back interception on through refreshPage; onPrepare turns it off
                // through ensureSession.
                SimpleWebViewFragment.refreshPage(SimpleWebViewFragment.this);
                ignoreBridgeCall();
            }

            @Override
            public void onPrepare() {
                SimpleWebViewFragment.ensureSession(SimpleWebViewFragment.this);
            }

            public static void ignoreBridgeCall() {}

            public static String fixedBridgeText(float value, long first, long second) {
                return "uudub";
            }

            public static float fixedBridgeFloat(boolean flag, String first, String second, int count) {
                return 0.18008208F;
            }
        }), "DRQFQ");
        fixedBoolean(103586749, -3391712652166644333L, 0.17241609F);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, because the listener refers to this fragment and
        // loads URLs into its web view.
        RedPacketRewardController.getInstance().removeListener(redpacketListener);
        fixedBoolean(1515615740, -6834878360212411926L, 0.49132574F);
        super.onDestroy();
    }

    /**
     * These static accessors let the anonymous callbacks reach private fields and base-class
     * methods through the fragment instance.
     */
    public static RedPacketRewardController.RewardListener getListener(SimpleWebViewFragment simpleWebViewFragment) {
        return simpleWebViewFragment.redpacketListener;
    }

    public static void refreshPage(SimpleWebViewFragment simpleWebViewFragment) {
        simpleWebViewFragment.enableBackIntercept();
    }

    public static void ensureSession(SimpleWebViewFragment simpleWebViewFragment) {
        simpleWebViewFragment.releaseBackIntercept();
    }

    public static String getSessionIdOf(SimpleWebViewFragment simpleWebViewFragment) {
        return simpleWebViewFragment.sessionId;
    }

    public static void bindConfig(SimpleWebViewFragment simpleWebViewFragment, AdModel adModel) {
        simpleWebViewFragment.showAd(adModel);
    }

    /**
     * Ignores its arguments and returns false; every caller discards the result, so these calls do
     * not change control flow.
     */
    public static boolean fixedBoolean(int count, long value, float scale) {
        return false;
    }
}
