/*
 * Drives the bridges' broadcast receivers by calling onReceive directly with hand-built intents,
 * and reads what reached the web view from Robolectric's record of the last loaded URL. The first
 * test checks the script each receiver builds from a callback name and the intent's value. The
 * other tests check that receivers whose bridge has no web view, or no share object, take a
 * broadcast without throwing.
 */
package app.webshare.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.webbridge.WebAdBridge;
import app.ads.model.PackageInfo2;

@RunWith(RobolectricTestRunner.class)
public class ObjectShareBridgeTest {

    @Test
    public void downloadAndShareReceiversPushTheirScriptIntoThePage() {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        WebAdBridge page = new WebAdBridge(null);
        // The share result is passed to the function named here.
        page.shareContent = "onShared";
        ObjectShareBridge bridge = new ObjectShareBridge(webView, page);

        // The extras' keys and the scripts' fixed parts are hidden strings, "" here.
        bridge.new DownloadReceiver().onReceive(context, new Intent().putExtra("", new PackageInfo2("onProgress", 42)));
        // With the fixed parts empty, only the callback name carried in PackageInfo2 and its
        // progress value 42 remain, joined together.
        assertEquals("onProgress42", shadowOf(webView).getLastLoadedUrl());

        bridge.new WxShareResultReceiver().onReceive(context, new Intent().putExtra("", 1));
        // Likewise, the share result 1 follows the name set in shareContent.
        assertEquals("onShared1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void broadcastsAfterTheWebViewIsGoneAreDropped() {
        Context context = RuntimeEnvironment.getApplication();
        WebAdBridge page = new WebAdBridge(null);
        // the web view has been collected: its weak reference reads null
        WebViewShareBridge bridge = new WebViewShareBridge(null, page);
        // Both receivers are exercised, and the test passes as long as neither throws.
        bridge.new WxShareResultReceiver().onReceive(context, new Intent().putExtra("", 1));
        bridge.new DownloadReceiver().onReceive(context, new Intent().putExtra("", new PackageInfo2("onProgress", 42)));
    }

    @Test
    public void aShareResultAfterTheShareIsGoneIsDropped() {
        Context context = RuntimeEnvironment.getApplication();
        // the share object has been collected: its weak reference reads null
        WebViewShareBridge bridge = new WebViewShareBridge(null, null);
        bridge.new WxShareResultReceiver().onReceive(context, new Intent().putExtra("", 1));
    }
}
