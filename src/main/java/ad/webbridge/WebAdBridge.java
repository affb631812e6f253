package ad.webbridge;

import android.webkit.JavascriptInterface;

import host.CallbackHost;
import vch.qqf.common.QfqStatistics;

/**
 * The object a browser page calls: its calls are handed on to the page's host, and it keeps what the page last
 * shared so that the share result can be reported and sent back to the page.
 */
public class WebAdBridge {
    public String shareUrl;
    public int shareType;
    public String shareContent;
    private final CallbackHost host;

    public WebAdBridge(CallbackHost host) {
        this.host = host;
    }

    /** Sends a share's outcome to the statistics. */
    public void reportLog(String url, String event, int type, int state) {
        QfqStatistics.create(event).params("url", url).params("type", type).params("state", state).send();
    }

    @JavascriptInterface
    public void onReady() {
        host.onReady();
    }

    @JavascriptInterface
    public void onStopped() {
        host.onStopped();
    }

    @JavascriptInterface
    public void onEvent(String event, String data) {
        host.onEvent(event, data);
    }

    @JavascriptInterface
    public void setEnabled(boolean enabled, String name) {
        host.setEnabled(enabled, name);
    }

    @JavascriptInterface
    public void onResult(String pageConfig) {
        host.onResult(pageConfig);
    }

    @JavascriptInterface
    public void onDismiss() {
        host.onDismiss();
    }

    @JavascriptInterface
    public void showMessage(int type, String data) {
        host.showMessage(type, data);
    }
}
