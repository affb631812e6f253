/*
 * Feeds download-progress and share-result broadcasts back into a web page by loading a built URL
 * in a held view. A target object and a WebAdBridge are held through weak references; each inner
 * receiver reads intent extras, builds a URL and hands it to dispatchLoadUrl, which calls
 * loadUrlOnTarget. That method loads the URL only when the target is an android.webkit.WebView or
 * a com.tencent.smtt.sdk.WebView. The share receiver also reports the result through
 * WebAdBridge.reportLog before loading.
 */
package app.webshare.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.ads.model.PackageInfo2;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import ad.webbridge.WebAdBridge;

public class ObjectShareBridge {

    /**
     * Typed as Object so either WebView kind fits; weak so the bridge does not keep the view
     * alive, and once it is collected get() returns null.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<WebAdBridge> shareRef;

    public ObjectShareBridge(Object target, WebAdBridge share){
        super();
        computeTag(0.11441171F);
        this.targetRef = new WeakReference(target);
        this.shareRef = new WeakReference(share);
    }

    /**
     * A null or other-typed target fails both instanceof checks, so the URL is dropped without
     * error.
     */
    private void loadUrlOnTarget(String url) {
        if (this.targetRef.get() instanceof WebView) {
            ((WebView) this.targetRef.get()).loadUrl(url);
        } else if (this.targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            computeTag(0.9697199F);
            ((com.tencent.smtt.sdk.WebView) this.targetRef.get()).loadUrl(url);
        }
    }

    /**
     * Inner (non-static) class: it must be created from an ObjectShareBridge instance so that its
     * URL reaches that instance's target.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra must be present, since a null result would make the field reads below
            // throw a NullPointerException.
            PackageInfo2 packageInfo = (PackageInfo2) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeProgressRatio(-799547182);
            // The callback name and progress are spliced between three decoded pieces, e.g.
            // callback cb and progress 40 give piece1 + "cb" + piece2 + "40" + piece3.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            ObjectShareBridge.dispatchLoadUrl(ObjectShareBridge.this, url);
        }

        public static double computeProgressRatio(int estimateCode) {
            return 0.865810335289361d;
        }

        public static String buildDownloadTag(long timeNanos, float weight) {
            return "";
        }

        public static void logDownloadEvent(int level, int level1, long timeNanos) {
        }

        public static long computeDownloadId(long timeNanos, String str) {
            return -7833192761711226064L;
        }
    }

    /**
     * Inner class as well, since it reads the outer instance's shareRef and target.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        public static int computeShareId(long timeMillis, double weight, long timeNanos, int estimateCode) {
            return -470833502;
        }

        public static void recordShareEvent(long timeNanos, int estimateCode) {
        }

        public static long computeNonce(double weight, double weight1, float weight2, String t) {
            return 3384925290472407309L;
        }

        public static long computeTimestamp(int estimateCode, boolean isType, String t) {
            return 730528463689762739L;
        }

        public static String buildShareTag(boolean isType) {
            return "";
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // State falls back to 0 when the extra is absent.
            int state = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            computeNonce(0.9456033372745746d, 0.2098695330738839d, 0.8385995F, "");
            // Each get() call assumes the WebAdBridge is still reachable; if it has been
            // collected, get() returns null and this line throws before any URL is loaded.
            ObjectShareBridge.this.shareRef.get().reportLog(ObjectShareBridge.this.shareRef.get().shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), ObjectShareBridge.this.shareRef.get().shareType, state);
            // Same splicing as the download URL, with the share content and the received state in
            // the slots.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + ObjectShareBridge.this.shareRef.get().shareContent + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{});
            ObjectShareBridge.dispatchLoadUrl(ObjectShareBridge.this, url);
            recordShareEvent(3097092762928102579L, 1505781853);

        }
    }

    public static int computeTag(float offset) {
        return -1531976604;
    }

    /**
     * Static accessors give code outside the class access to the private weak references.
     */
    public static WeakReference getShareRef(ObjectShareBridge objectShareBridge) {
        return objectShareBridge.shareRef;
    }

    /**
     * Static route from the receivers to the private loader.
     */
    public static void dispatchLoadUrl(ObjectShareBridge objectShareBridge, String url) {
        objectShareBridge.loadUrlOnTarget(url);
    }
}
