/*
 * Exposes doGet and doPost to page script, each passing its arguments to UrlFilter's executor and
 * returning that string result; configure does nothing and computeRatio returns a fixed value.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.network.UrlFilter;

public class JsBridge implements JsInterfaceTag {

    @JavascriptInterface
    public String doGet(String url) {
        return UrlFilter.getExecutor().get(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String data) {
        return UrlFilter.getExecutor().post(url, data);
    }

    public static void configure(int jniVer, boolean detectProxy) {
    }

    public static double computeRatio(int w, int h) {
        return 0.4591473929880354;
    }
}
