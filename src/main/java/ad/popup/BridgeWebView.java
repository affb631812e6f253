/*
 * An X5 WebView whose constructor turns on JavaScript, wide viewport, overview mode, file access
 * and DOM storage, and hands every download to Downloader. setSwipeRefreshLayout ties a refresh
 * layout to the page's scroll position. showErrorPage chooses which error image to show, and the
 * ResultCallback methods load the URLs they are given.
 */
package ad.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sdk.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.DeviceInfoFiller;
import app.util.Downloader;
import callback.ResultCallback;

/**
 * The X5 counterpart of {@link AdWebView}: the same settings, downloads handed to the downloader, pull-to-refresh
 * only at the top of the page, and the network error view shown when the page fails to load.
 */
public class BridgeWebView extends WebView implements ResultCallback {
    /**
     * This is set by the owner. While it is null, showErrorPage does nothing.
     */
    public NetworkErrorView networkErrorView;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                Downloader.enqueueDownload(getContext(), url));
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean isRefresh) {
        refreshLayout.setEnabled(isRefresh);
        View page = getView();
        // Returns true while the page can still scroll up, so the layout starts a refresh only
        // once the page is at its top. The check uses X5's inner view from getView(), not this
        // wrapper.
        refreshLayout.setOnChildScrollUpCallback((parent, child) -> page.canScrollVertically(-1));
    }

    public void loadJavascript(String script) {
        // The string is loaded as a URL, so the caller must prefix the script with "javascript:"
        // for it to run.
        loadUrl(script);
    }

    public void showErrorPage(Context context, int errorCode, String url) {
        // Only a failure of the page's own URL counts. Failures of sub-resources, which carry
        // other URLs, leave the page as it is.
        if (!TextUtils.equals(url, getOriginalUrl()) || networkErrorView == null) {
            return;
        }
        // A missing network is checked before the error code and shows the general error image.
        // Otherwise, only authentication, timeout, connect and I/O errors show the 404 image; any
        // other code changes nothing.
        if (!DeviceInfoFiller.isNetworkConnected(context)) {
            networkErrorView.setVisibility(VISIBLE);
            networkErrorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            networkErrorView.setVisibility(VISIBLE);
            networkErrorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
        }
    }

    @Override
    public void onResult(String url) {
        loadUrl(url);
    }

    @Override
    public void onMessage(String url) {
        // Posting moves the load onto the view's thread, so onMessage can be called from any
        // thread. onResult loads directly and must already be on the UI thread.
        post(() -> loadUrl(url));
    }
}
