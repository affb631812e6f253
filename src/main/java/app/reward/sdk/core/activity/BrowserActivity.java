/*
 * Hosts a web page in an activity whose toolbar, status bar and buttons follow a PageConfig taken
 * from saved state or from the launching intent. onCreate reads the arguments, picks a layout,
 * wires the views and web clients, applies the config, registers local broadcast receivers and
 * callback-registry entries keyed by a digest of the URL, and then loads the URL. Page scripts
 * reach native code through two JavaScript interfaces and through a JsBridge2 handler that
 * dispatches to the registered plugins. Native code answers by loading script URLs into the
 * WebView. exitPage and onDestroy share the closing flag, so the registry cleanup runs at most
 * once.
 */
package app.reward.sdk.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.sdk.core.R;
import app.ads.sdk.core.ui.base.BaseActivity;
import app.client.core.component.ad.interstitial.AdVideoActivity;
import app.client.core.component.ad.interstitial.AdInterstitialActivity;
import ad.config.model.WebViewConfig;
import com.app.sdk.ads.model.data.InterstitialAdData;
import app.ads.model.VideoAdData;
import app.ads.model.PendingResult;
import ad.config.model.PageConfig;
import app.webshare.receiver.ObjectShareBridge;
import ad.popup.NetworkErrorView;
import ad.popup.AdWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util.UsageAccessHelper;
import app.util.DeviceInfoCollector;
import app.util.ToastUtils2;
import app.util.ChannelChecker;
import app.util.ModuleManager;

import app.ads.AppConfig;

import drawable.DataCache;

import app.jsbridge.JsInterfaceTag;
import app.jsbridge.JsBridge;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.JsCallback;
import app.jsbridge.JsBridge2;

import app.ui.StatusBarCallback;

import ad.webbridge.AdJsBridge;
import ad.webbridge.WebAdBridge;

import ads.TaskScheduler;
import ads.DownloadReporter;
import ads.CallbackRegistry;

import app.analytics.AccountHelper;

import host.CallbackHost;

import codec.StringDecoder;

/**
 * Besides being the browser screen, the activity serves as StatusBarCallback and CallbackHost. The
 * callback methods near the end receive page events and forward them to the WebView, to
 * DownloadReporter or to applyPageConfig.
 */
public class BrowserActivity extends BaseActivity implements StatusBarCallback , CallbackHost {

    /**
     * These are kept as fields only so that onDestroy can unregister them. They stay null when
     * onCreate finishes early because the URL is empty.
     */
    private ObjectShareBridge.DownloadReceiver downloadReceiver;
    private ObjectShareBridge.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Builds a new WebViewConfig that copies only the title and URL from the given one; a blank
     * title becomes empty. Every other option is fixed: orientation 1, no refresh, back shown,
     * close hidden and toolbar status 1. Any other settings in the caller's config are therefore
     * not passed on.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();

        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        builder.title(ModuleManager.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        // The built config goes in as a parcelable extra. initArguments later turns a parcelable
        // extra into JSON through Gson and parses it as PageConfig, so the field names of that
        // object decide what survives.
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Holds a request header value captured in shouldInterceptRequest. It is sent again when the
     * user follows a link on the same host.
     */
    private String referer;
    private String url;
    private RelativeLayout toolbarLayout;
    private PageConfig pageConfig;
    private TextView titleView;
    private ImageView backView,closeView,refreshView,loadingView;
    /**
     * Becomes true on the first onReady call. From then on, each onResume loads a script URL into
     * the page.
     */
    private boolean hasLoaded = false;
    private DataCache loadingDrawable;

    /**
     * Runs delayed work: the five-second loading timeout and the follow-up ad calls in
     * showMessage.
     */
    private TaskScheduler taskRunner;


    private WebAdBridge jsInterface;
    private AdJsBridge jsBridge;

    /**
     * Set by the first exitPage call. It stops a second cleanup and tells onDestroy that
     * clearCache has already run.
     */
    private boolean closing = false;

    private Context context;

   private JsBridge2 webViewManager;
    /**
     * The plugins are checked in order by dispatchRequest. JsBridge is added first in initViews,
     * so it wins over anything added later with addPlugin.
     */
    private final List<JsInterfaceTag> plugins = new ArrayList<>();

    /**
     * The picker launch and onActivityResult share this code, so both chooser paths can tell their
     * result apart from the usage access result.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new WebAdBridge(this);
        jsBridge = new AdJsBridge(this);

        taskRunner=new TaskScheduler();
        // This must run before setContentLayout, because the layout choice depends on the
        // pageConfig it fills in.
        initArguments(savedInstanceState);
        // Without a URL there is nothing to show. The activity closes before any view, receiver or
        // registry entry is created.
        if(ChannelChecker.isNullOrEmpty(url))
        {
            finish();
            return;
        }
        overrideTransition();
        // The order matters: initViews needs the chosen layout, and applyPageConfig needs the
        // views that initViews finds.
        setContentLayout();
        initViews();
        applyPageConfig(pageConfig);

        if(savedInstanceState!=null&&AppConfig.getInstance().getAccount()==null)
        {
            this.finish();
        }
        // Needs webView and jsInterface, which initViews and the earlier setup have already
        // created.
        registerReceivers();
        // The registry callbacks are registered before the first load, so results that arrive
        // while the page loads already have a target.
        loadPage();
        loadInitialUrl();
    }

    private AdWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (AdWebView) findViewById(R.id.tbsWebview);

        // The manager is built before any client is set, because both page callbacks call
        // injectAndLoad on it.
        webViewManager=new JsBridge2(getActivity2(),webView);

        plugins.add(new JsBridge());
        // Every call the page sends to this handler goes to dispatchRequest with its data map and
        // reply callback.
        webViewManager.registerHandler(StringDecoder.decodeString(new byte[]{}, new byte[]{}),(data, function) -> {
            dispatchRequest(data, function);
        });

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. Only the non-toolbar branch of applyPageConfig can turn
        // it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
       refreshView = (ImageView) findViewById(R.id.refresh_iv);
        loadingView=(ImageView) findViewById(R.id.loadingIv);

        // showErrorPage uses this error view, and onPageStarted hides it again.
        webView.errorView=(NetworkErrorView) findViewById(R.id.netErrorView) ;
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        //继续加载
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView webView, String s) {
                // injectAndLoad runs both when a page starts and when it finishes, so the bridge
                // is set up again for each navigation.
                if(webViewManager!=null)
                    webViewManager.injectAndLoad();
                // This ends the loading indicator and any pull-to-refresh spinner once the page is
                // done.
                showLoading(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                if(webViewManager!=null)
                    webViewManager.injectAndLoad();
                showLoading(View.VISIBLE);
                // Hiding the error view at every start means a retry or a new navigation clears
                // the previous error.
                BrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // This overload reports the failing resource's URL. That URL is not always the
                // top-level page's, and it is what showErrorPage receives.
                BrowserActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // HTTP error statuses only reach the default handler. They never show the error
                // page.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes the WebView give up on any resource whose certificate fails,
                // instead of loading it.
                sslErrorHandler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // WebView calls this off the UI thread for every request. The header is only read
                // here, and the default response is returned, so nothing is replaced.
                Map<String,String> header=request.getRequestHeaders();
                if(header.containsKey(StringDecoder.decodeString(new byte[]{}, new byte[]{})))
                {
                    referer=header.get(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link is loaded in place only when it starts with one of two prefixes and has
                // the same host as the current page. If view.getUrl() is null, String.valueOf
                // gives "null", whose parsed host is null. A link that has a host then counts as
                // foreign.
                if ((url.startsWith(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecoder.decodeString(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {

                    // The map stays empty when no header has been captured. Both branches then
                    // load the URL the same way.
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        headers.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }

                    // Returning true stops the WebView's own navigation, because the loadUrl call
                    // above has already started it.
                    return true;
                } else {
                    // Other schemes, and pages of other sites, are handed to an external app
                    Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no app can handle the intent, only a toast appears. Both branches still
                    // return true, so such links never open inside the WebView.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(BrowserActivity.this, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                    }else{
                        // The external app opens in its own task rather than on top of this
                        // activity's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // This is the older error callback for the same purpose. It gets a plain code and
                // URL instead of request objects.
                BrowserActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult. Returning true tells the WebView to
                // wait for onReceiveValue rather than cancel.
                BrowserActivity.this.filePathCallback = filePathCallback;
                BrowserActivity.this.launchImagePicker();
                return true;
            }

            // None of these three has @Override, because WebChromeClient declares no
            // openFileChooser. Each stores a single-Uri callback, which onActivityResult fills
            // with data.getData().
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                BrowserActivity.this.uploadCallback = uploadFile;
                BrowserActivity.this.launchImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
                uploadCallback = uploadMsgs;
                launchImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                launchImagePicker();
            }
        });
        addJsInterfaces();
    }

    // Passes a bridge call to the first plugin that handles it
    private void dispatchRequest(Map data, JsCallback function) throws Throwable {
        // JsMethodInvoker returns true once a plugin has handled the call, and the loop stops at
        // the first such plugin. If no plugin handles it, and also when the list is empty,
        // IllegalArgumentException goes back to the handler caller.
        boolean result = false;
        Iterator iterator = this.plugins.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (JsMethodInvoker.invokeJsMethod((JsInterfaceTag) iterator.next(), data, function)) {
                    result = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!result) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only the legacy openFileChooser methods set this one. onActivityResult tries
     * filePathCallback first.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * When pageConfig is null, a click does nothing. With button info present, history comes
     * first, then the intercept flag, and only then the exit. onKeyDown checks the intercept flag
     * before history.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageConfig!=null)
                {
                    if(pageConfig.getButtonInfo()!=null)
                    {
                        if(webView.canGoBack())
                        {
                            webView.goBack();
                        }
                        else if(pageConfig.getButtonInfo().isHasInterceptBackBtn())
                        {
                            // While back is intercepted and there is no history, a script URL runs
                            // in place of closing, and the page decides what to do.
                            webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                        }
                        else{
                            exitPage();
                            playExitAnim();
                        }
                    }
                    else
                    {
                        // Without button info there is no intercept: go back in history if
                        // possible, otherwise exit.
                        if(webView.canGoBack())
                        {
                            webView.goBack();
                        }
                        else{
                            exitPage();
                            playExitAnim();
                        }
                    }
                }
            }
        };
    }



    /**
     * A cancel or missing data delivers null, which tells the WebView the selection was cancelled.
     * Multiple picks come from ClipData. If a data string is also present, it replaces that array:
     * with three clip items and a data string, the page gets one Uri. Clearing the callback makes
     * later results ignored.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] result = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    result = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    /**
     * The layout picked here must match the branch that applyPageConfig takes. onResult can
     * replace pageConfig later without changing the layout. The non-toolbar branch casts
     * toolbarLayout's params to FrameLayout.LayoutParams, and if that throws, the catch swallows
     * it.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null)
            setContentView(R.layout.qfq_activity_broswer2);
        else
            setContentView(R.layout.qfq_activity_broswer);
    }

    /**
     * The picker is launched with a fixed action, the external images URI and a fixed type. If the
     * launch fails, the exception is swallowed and no result arrives. The stored callback then
     * stays until the next chooser request replaces it.
     */
    private void launchImagePicker() {
        try {

            Intent i = new Intent();
            i.setAction(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    private void clearCache() {
        // This runs even when resolvedUrl is null. Java string concatenation then appends "null"
        // to the prefix, so a null result is delivered under that key.
        CallbackRegistry.getInstance().deliverLater(StringDecoder.decodeString(new byte[]{}, new byte[]{})+resolvedUrl, null);
        // Removes both entries that loadPage registered, under the plain digest key and the
        // prefixed one.
        if (resolvedUrl != null&&!ChannelChecker.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().removeEntry(resolvedUrl);
            CallbackRegistry.getInstance().removeEntry(StringDecoder.decodeString(new byte[]{}, new byte[]{})+resolvedUrl);
        }
    }

    /**
     * A hex digest of url, used as the registry key, so the same URL always maps to the same
     * entries.
     */
    private String resolvedUrl;
    /**
     * Kept so that onActivityResult can hand it to UsageAccessHelper again after the usage access
     * screen returns.
     */
    private PendingResult pendingResult;
    private void loadPage() {

        if(!ChannelChecker.isNullOrEmpty(url))
        {
            resolvedUrl = DeviceInfoCollector.digestHex(url);
            // The result string s is put into a script URL together with the page URL and run in
            // the page.
            CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.Callback2() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + s + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + url + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                }
            });
            // The prefixed entry ignores its result and runs a fixed script URL.
            CallbackRegistry.getInstance().register(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.Callback2() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation only spins the clicked button. The reload triggers onPageStarted,
                // which shows the loading indicator.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                playExitAnim();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Reload starts a new load, and onPageStarted hides the error view.
               webView.reload();

            }
        };
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }


    /**
     * Every call finishes the activity, but the guard limits the JavaScript switch-off and
     * clearCache to the first call. Back and the close button can therefore both reach here
     * safely.
     */
    private void exitPage() {
        if (!closing)
        {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
       finish();
    }

    private void initArguments(@Nullable Bundle savedInstanceState) {
        String pc;
        // Saved state wins only when it holds the config key. Otherwise both values come from the
        // intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
            pc = savedInstanceState.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        } else {
            // The parcelable goes through Gson into JSON, then into PageConfig. If the extra is
            // missing, Gson writes "null", and parsing that gives null, so pageConfig stays null.
            pc = new Gson().toJson(getIntent().getParcelableExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            url = getIntent().getStringExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }

        if (!ChannelChecker.isNullOrEmpty(pc)) {
            pageConfig = new Gson().fromJson(pc, PageConfig.class);
        }
    }

    @Override
    public void onBackPressed() {
        // This is reached only when onKeyDown does not consume back, that is, when pageConfig or
        // its button info is null. It then exits at once, without going back in history or playing
        // the exit animation.
        exitPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            // The intercept flag is checked before history here, so with interception on, back
            // never goes back in history.
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                playExitAnim();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // With no pending callback, for example after the picker launch failed, the result is
            // dropped.
            if (null == uploadCallback && null == filePathCallback) return;
            // Used by the legacy single-Uri path: cancellation or missing data gives null.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_CODE) {
            // Passes the stored pending result on again, now that the usage access screen has
            // returned.
            setPendingResult(pendingResult);
        }
    }

    @Override
    public void onDestroy() {

        if (webView != null) {
            // The view is detached from its parent before it is destroyed, so the layout no longer
            // holds a destroyed WebView.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();

        }
        if(downloadReceiver!=null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if(wxShareResultReceiver!=null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        // If the user never went through exitPage, the registry cleanup happens here instead.
        if(!closing)
            clearCache();
        super.onDestroy();
    }

    public void applyPageConfig(PageConfig pageConfig) {
        // A null config leaves the layout's default look. The whole body is inside a catch, so one
        // bad value stops the settings after it. For example, a toolbar color of "#12" makes
        // Color.parseColor throw, and the title and buttons stay untouched.
        if (pageConfig == null)
            return;
        try {
            if (pageConfig.getToolbar() != null) {
                if (ChannelChecker.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                else
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                if (!ChannelChecker.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                // The status bar uses the toolbar's color, or a fixed default when the toolbar has
                // none.
                if (ChannelChecker.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                    ChannelChecker.setStatusBarStyle(this, false, StringDecoder.decodeString(new byte[]{}, new byte[]{}), false);
                else
                    ChannelChecker.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);


                if (pageConfig.getButtonInfo() != null) {
                    // In the toolbar layout, hidden buttons are INVISIBLE and keep their space.
                    // The other branch uses GONE.
                    if (pageConfig.getButtonInfo().isHasBack())
                        backView.setVisibility(View.VISIBLE);
                    else
                        backView.setVisibility(View.INVISIBLE);

                    if (pageConfig.getButtonInfo().isHasClose())
                        closeView.setVisibility(View.VISIBLE);
                    else
                        closeView.setVisibility(View.INVISIBLE);

                    if (pageConfig.getButtonInfo().isHasRefresh())
                        refreshView.setVisibility(View.VISIBLE);
                    else
                        refreshView.setVisibility(View.INVISIBLE);

                    // The toolbar branch always keeps pull-to-refresh disabled.
                    if (swipeRefreshLayout != null){
                        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                    }
                }
            } else {

                if (pageConfig.getStatusbar() != null) {
                    // A penetrable status bar lets content draw beneath it. The toolbar is pushed
                    // down by the notch height when there is a notch, otherwise by the status bar
                    // height.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        ChannelChecker.setStatusBarStyle(this, true, null,pageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = AccountHelper.hasNotch(this) ? AccountHelper.getNotchHeight(this) : AccountHelper.getStatusBarHeight(this);
                        toolbarLayout.setLayoutParams(params);
                    } else {
                        if (!ChannelChecker.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor()))
                            ChannelChecker.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(),false);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A solid status bar needs no offset, so any earlier margin is reset.
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }


                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack())
                        backView.setVisibility(View.VISIBLE);
                    else
                        backView.setVisibility(View.GONE);

                    if (pageConfig.getButtonInfo().isHasClose())
                        closeView.setVisibility(View.VISIBLE);
                    else
                        closeView.setVisibility(View.GONE);

                    if (pageConfig.getButtonInfo().isHasRefresh())
                        refreshView.setVisibility(View.VISIBLE);
                    else
                        refreshView.setVisibility(View.GONE);


                    if (swipeRefreshLayout != null){
                        // Only this branch can enable pull-to-refresh. A pull runs a script URL
                        // rather than reloading, so the page handles the refresh.
                        if(pageConfig.getButtonInfo().hasPullToRefresh()){
                            webView.setSwipeRefreshLayout(swipeRefreshLayout,true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                            }
                        });}
                        else{
                            webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void overrideTransition() {
        // This is called from onCreate, so the enter animation replaces the default one for this
        // launch.
        overridePendingTransition(R.anim.qfq_right_anim_enter,R.anim.qfq_alpha_out);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();

            // Script URLs are run only after onReady, so resumes before the bridge is ready send
            // nothing.
            if (hasLoaded)
                webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }

    }

    public void addJsInterfaces() {
        // Both objects are added before loadInitialUrl. Interfaces added with
        // addJavascriptInterface become visible to the page only on a later load.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }

    private void showLoading(int visibility) {
        try {
            // Each VISIBLE call starts the drawable and schedules its own five-second hide.
            // Several quick page starts can therefore queue several hides. A GONE call before the
            // drawable exists throws, and the catch swallows it.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new DataCache(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                taskRunner.schedule(new Runnable() {

                    @Override
                    public void run() {
                        // The timer callback switches to the UI thread before touching views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadScript(String script, int func) {
        // The script and the callback id are joined into one script URL. WebView must be used on
        // its own thread, so loading is posted with runOnUiThread, because bridge calls can arrive
        // from other threads.
        String js = StringDecoder.decodeString(new byte[]{}, new byte[]{}) + script + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + func + StringDecoder.decodeString(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public void showMessage(int type, String data) {
        try {
            // Type 1 opens the video ad screen and type 2 the interstitial screen. Any other type
            // does nothing. In both cases showVideoAdWithType runs after adConfig.time seconds: a
            // time of 3 gives a 3000 ms delay. Parse errors are swallowed without a message.
            if (type == 1) {
                if (!ChannelChecker.isNullOrEmpty(data)) {
                    JSONObject jsonData = new JSONObject(data);
                    VideoAdData videoAd = new VideoAdData();
                    videoAd.jsonToObject(jsonData);
                    if(!ChannelChecker.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), videoAd);
                        intent.setClass(this, AdVideoActivity.class);
                        startActivity(intent);
                    }

                    taskRunner.schedule(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(videoAd.adConfig.adType,videoAd.adConfig.adCode,null);
                        }
                    }, videoAd.adConfig.time * 1000);

                }
            } else if (type == 2) {
                if (!ChannelChecker.isNullOrEmpty(data)) {
                    JSONObject jsonData = new JSONObject(data);
                    InterstitialAdData interstitialAd = new InterstitialAdData();
                    interstitialAd.jsonToObject(jsonData);
                    if(!ChannelChecker.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), interstitialAd);
                        intent.setClass(this, AdInterstitialActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.schedule(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(interstitialAd.adConfig.adType,interstitialAd.adConfig.adCode,null);
                        }
                    }, interstitialAd.adConfig.time * 1000);

                }
            }
        } catch (Exception e) {

        }

    }

    public WebView getWebView() {
       return webView;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // The host is an activity, so there is no fragment to offer to callers.
        return null;
    }

    @Override
    public void onReady() {
        // Only the first call acts. It flips hasLoaded to true and runs a script URL, and later
        // calls are ignored.
        if (!hasLoaded) {
            hasLoaded = !hasLoaded;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void registerReceivers() {

        // Both receivers are inner classes of one ObjectShareBridge, so they share the same
        // WebView and jsInterface.
        ObjectShareBridge shareBridge=new ObjectShareBridge(webView,jsInterface);
        downloadReceiver = shareBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        // Local broadcasts reach only this app's own senders. onDestroy unregisters both
        // receivers.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareResultReceiver = shareBridge.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, filter2);

    }


    @Override
    public void onResult(String result) {
        if(ChannelChecker.isNullOrEmpty(result))
            return;
        // The new config is parsed on the calling thread, but views are changed only on the UI
        // thread. The layout chosen in onCreate stays, even if the new config differs in having a
        // toolbar.
        this.pageConfig = new Gson().fromJson(result, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
              applyPageConfig(pageConfig);
            }
        });

    }

    @Override
    public void onDismiss() {
        // The following callbacks each pass the event straight to DownloadReporter along with this
        // page's WebView.
        DownloadReporter.reportStart(webView);
    }


    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onEvent(String action, String data) {
        DownloadReporter.reportResult(webView, action, data);
    }

    @Override
    public void setEnabled(boolean enabled, String key) {
        DownloadReporter.reportFlag(webView, enabled, key);
    }

    @Override
    public void onStopped() {
        DownloadReporter.reportEmpty(webView);
    }

    public void setPendingResult(PendingResult result){
        // Stored before handling, so the result can be replayed when UsageAccessHelper's request
        // code returns.
        this.pendingResult=result;
        UsageAccessHelper.handleRequest(result,this);

    }
    public void addPlugin(JsInterfaceTag plugin){
        // Duplicates are rejected by equals. New plugins go after existing ones, so a plugin
        // already in the list handles a call first.
        if(!this.plugins.contains(plugin)){
            this.plugins.add(plugin);
        }
    }


}
