/*
 * Shows ad pages in a WebView with JavaScript and DOM storage on and zooming off. Download links
 * go to the app's downloader, and URLs arriving through the result callback are loaded. When a
 * SwipeRefreshLayout is attached, pull-to-refresh works only at the top of the page. A load
 * failure for the original URL switches the public error view to an offline or error picture.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sdk.R;

import app.util.DeviceInfoFiller;
import app.util.Downloader;

import codec.StringDecoder;

import callback.ResultCallback;

public class AdWebView extends WebView implements ResultCallback {
    public NetworkErrorView errorView;
    private Activity activity;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view must be inflated with an Activity context; any other Context
        // throws ClassCastException here.
        activity = (Activity) getContext();

        initSettings();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);//缩小至屏幕的大小

        settings.setAllowFileAccess(true);//允许webview访问本地文件
        settings.setLoadsImagesAutomatically(true);//是否自动加载图片
        // 启用WebView的DOM存储API。
        settings.setDomStorageEnabled(true);

        //不显示webview缩放按钮
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);//不支持缩放
        settings.setDisplayZoomControls(false);//不显示缩放控件

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Under this mode a secure page will not load plain HTTP images, scripts or frames.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        initDownloadListener();
    }

    /**
     * 下载监听，交给下载器处理
     */
    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are dropped.
                Downloader.enqueueDownload(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }
        // Refresh is allowed only at the very top of the page and only if the caller enabled it;
        // at scrollY 120 the layout is disabled, so dragging down scrolls the page instead of
        // starting a refresh.
        if (getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean isRefresh) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = isRefresh;
        // The layout is dereferenced here, so it must not be null; until this is called,
        // onScrollChanged leaves refresh alone.
        refreshLayout.setEnabled(isRefresh);
    }

    @Override
    public void onResult(String url) {
        // Unlike onMessage, this loads at once on the calling thread, so the caller must already
        // be on the WebView's thread.
        loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String url) {
        // Errors for any other URL, such as a failed subresource, are ignored; errorView must be
        // assigned before this runs.
        if (!TextUtils.equals(url, getOriginalUrl())) return;

        if (!DeviceInfoFiller.isNetworkConnected(context)) {
            //未联网
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
                // With a connection, only these four codes show the error view; any other code
                // leaves it as it was.
                if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                        || errorCode == WebViewClient.ERROR_TIMEOUT
                        || errorCode == WebViewClient.ERROR_CONNECT
                        || errorCode == WebViewClient.ERROR_IO) {
                    errorView.setVisibility(VISIBLE);
                    errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                    errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        }
    }

    /**
     * The load is posted to the view's message queue, so it runs on the UI thread whichever thread
     * calls this.
     */
    @Override
    public void onMessage(String url) {
        //通过post在视图的消息队列中加载
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
