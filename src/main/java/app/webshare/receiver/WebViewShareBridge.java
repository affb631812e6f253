/*
 * Does the same job as ObjectShareBridge but only for a com.tencent.smtt.sdk.WebView. The
 * constructor keeps weak references to the view and the WebAdBridge. DownloadReceiver turns a
 * PackageInfo2 extra into a URL and loads it. WxShareResultReceiver reports the share state
 * through reportLog, then loads a URL built from the share content and state. Both receivers skip
 * loading when the view has been collected, and the share receiver returns before reporting if the
 * bridge is gone.
 */
package app.webshare.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import app.ads.model.PackageInfo2;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import ad.webbridge.WebAdBridge;

public class WebViewShareBridge {

    /**
     * Weak so the bridge does not keep the view or share object alive; every use re-reads and
     * null-checks them.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebAdBridge> shareRef;

    public WebViewShareBridge(WebView webView, WebAdBridge share){
        super();
        WebViewShareBridge.isReady();
        this.webViewRef = new WeakReference<WebView>(webView);
        this.shareRef = new WeakReference<WebAdBridge>(share);
    }

    public static void setDebugFlag(boolean flag) {
    }

    /*
     * 下载进度接收器
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The parcelable extra must be present, because a null would make the field reads on
            // the next line throw.
            PackageInfo2 packageInfo = (PackageInfo2)intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For callback cb and progress 75, the URL is piece1 + "cb" + piece2 + "75" + piece3.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebView webView = webViewRef.get();
            // A collected view means this progress update is silently dropped.
            if (webView != null) {
                webView.loadUrl(url);
            }
            scaleProgress("", 0.7249078487919749);
        }

        public static float scaleProgress(String str, double value) {
            return 0.9109029F;
        }

        public static double estimateSpeed(long bytes, double seconds) {
            return 0.27737484662840206d;
        }

        public static String getDefaultText() {
            return "";
        }

        public static int computeCode(int key, long ms, String str, float coeff) {
            return -747580457;
        }
    }
    
    /**
     * 微信回调接收广播
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        public static int computeShareCode(float coeff, boolean flag, long seed, boolean enabled) {
            return 864534196;
        }

        public static boolean isValidShare(boolean enabled, String str, String str2, boolean silent) {
            return true;
        }

        public static double computeWeight() {
            return 0.27201903425699625d;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extra gives state 0.
            int state = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            WebAdBridge share = shareRef.get();
            // Returning here skips both the report and the page callback.
            if (share == null) {
                return;
            }
            // The report pairs the share object's own shareUrl and shareType with the state from
            // this broadcast.
            share.reportLog(share.shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    share.shareType, state);
            computeShareCode(0.916616F, true, 360394946227060671L, true);

            // Built from the share content and state, e.g. content c1 and state 2 give piece1 +
            // "c1" + piece2 + "2" + piece3.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + share.shareContent + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{});
            // The view is read only after reporting, so the report is still sent even when the
            // view has been collected.
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }

        }
    }


    public static void applyRatio(float value, int count) {
    }

    /**
     * Static accessors expose the private weak references; callers must still null-check get().
     */
    public static WeakReference getWebViewRef(WebViewShareBridge webViewShareBridge) {
        return webViewShareBridge.webViewRef;
    }

    public static boolean isReady() {
        return true;
    }

    public static WeakReference getShareRef(WebViewShareBridge webViewShareBridge) {
        return webViewShareBridge.shareRef;
    }
}
