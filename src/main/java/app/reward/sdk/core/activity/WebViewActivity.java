/*
 * Hosts a web page in a bridged WebView under a configurable toolbar and lets the page's script
 * reach native ad, share, download and file-picking features. onCreate reads a page config and URL
 * from saved state or the launching intent and closes at once when the URL is empty. Otherwise it
 * picks a layout, wires views and WebView clients, applies the config, registers local broadcast
 * receivers and registry callbacks keyed by a digest of the URL, and loads the page. Native events
 * reach the page by loading script URLs built from decoded strings, while page calls reach native
 * code through the bridge handler, two JavaScript interfaces and the interceptor list.
 * finishWebPage and onDestroy share the exiting flag, so the registry entries are cleared once
 * even when both run.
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import sdk.app.core.R;
import app.ads.sdk.core.ui.base.BaseActivity;
import app.client.core.component.ad.interstitial.AdVideoActivity;
import app.client.core.component.ad.interstitial.AdInterstitialActivity;
import ad.config.model.WebViewConfig;
import com.app.sdk.ads.model.data.InterstitialAdData;
import app.ads.model.VideoAdData;
import app.ads.model.PendingResult;
import ad.config.model.PageConfig;
import app.webshare.receiver.ObjectShareBridge;
import ad.popup.BridgeWebView;

import java.util.ArrayList;
import java.util.HashMap;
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
import app.jsbridge.WebBridge;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.JsCallback;

import app.ui.StatusBarCallback;

import ad.webbridge.WebAdBridge;
import ad.webbridge.AdJsBridge;

import ads.TaskScheduler;
import ads.DownloadReporter;
import ads.CallbackRegistry;

import app.analytics.AccountHelper;

import codec.StringDecoder;

import host.CallbackHost;

public class WebViewActivity extends BaseActivity implements StatusBarCallback, CallbackHost {

    /**
     * Request code used both to launch the image picker and to recognise its result in
     * onActivityResult and handleFileChooserResult, so all three must agree on it.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private ImageView refreshButton;

    private ImageView loadingImage;
    private RelativeLayout toolbarLayout;
    private BridgeWebView webView;
    private WebBridge jsCallHelper;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    /**
     * Last value handed to setShareConfig; onActivityResult passes it through setShareConfig again
     * when the usage-access request returns.
     */
    private PendingResult pendingResult;

    /**
     * Created on the first show of the loading image and reused after that; it is started on every
     * show and stopped on every hide.
     */
    private DataCache loadingDrawable;

    /**
     * Ordered list that dispatchJsCall walks for each page call. It starts with the JsBridge added
     * in initViews, and addInterceptor appends to it without duplicates.
     */
    private final List<JsInterfaceTag> interceptors = new ArrayList<JsInterfaceTag>();

    /**
     * Set once by onReady and never reset; while true, each onResume loads a decoded script URL
     * into the page.
     */
    private boolean needReload = false;

    /**
     * Parsed from JSON, so it is null when no config was supplied. In that case the toolbar back
     * button does nothing and onKeyDown falls through to the default handling.
     */
    private PageConfig pageConfig;

    private String pageUrl;
    /**
     * Hex digest of pageUrl, used as the key for two CallbackRegistry entries; null until loadPage
     * runs.
     */
    private String cacheKey;

    private AdJsBridge adManager;
    private WebAdBridge jsInterface;

    private ObjectShareBridge.WxShareResultReceiver wxShareResultReceiver;
    private ObjectShareBridge.DownloadReceiver downloadReceiver;

    /**
     * Guards the teardown in finishWebPage so it runs once, and tells onDestroy whether
     * clearCallbacks has already run.
     */
    private boolean exiting = false;

    /**
     * Runs delayed work: the loading-image timeout and the delayed ad calls in showMessage.
     */
    private TaskScheduler handler;
    /**
     * Latest value captured from a request header in shouldInterceptRequest; it is sent back as an
     * extra header on same-host navigations.
     */
    private String referer;
    private Context context;

    /**
     * Single-URI upload callback stored by the openFileChooser overloads; onActivityResult
     * delivers to it once and clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI callback stored by onShowFileChooser; handleFileChooserResult delivers to it once
     * and clears it. It takes priority over uploadMessage when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;


    /**
     * Builds a fresh WebViewConfig with fixed settings: orientation 1, back shown, close and
     * refresh hidden, toolbar status 1. Only the caller's title (blank becomes "") and URL carry
     * over. The built config and the URL go into two extras under decoded keys, which
     * readIntentExtras reads back.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder pageBuilder = new WebViewConfig.Builder();
        pageBuilder.title(ModuleManager.isBlank(webViewConfig.getTitle())
                        ? ""
                        : webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The config travels as a parcelable, and readIntentExtras turns it into JSON with Gson
        // and parses that as PageConfig. Values therefore survive only where the serialized field
        // names match PageConfig's fields.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageBuilder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Both bridges exist before any view, because initDownloadReceivers and addJsInterfaces
        // hand them to other objects.
        jsInterface = new WebAdBridge(this);
        adManager = new AdJsBridge(this);
        handler = new TaskScheduler();
        // Must run before setLayout, which picks the layout from pageConfig, and before the URL
        // check below.
        readIntentExtras(savedInstanceState);
        // An empty URL closes the activity before anything is inflated or registered; onDestroy
        // copes with the null webView and receivers this leaves.
        if (ChannelChecker.isNullOrEmpty(pageUrl)) {
            this.finish();
            return;
        }
        // Sets the transition animations used as this activity opens.
        applyExitAnimation();
        setLayout();
        initViews();
        applyPageConfig(pageConfig);
        // After a restore without an account the activity is asked to finish. finish() only
        // schedules the close, so the rest of onCreate still runs.
        if (savedInstanceState != null) {
            if (AppConfig.getInstance().getAccount() == null) {
                this.finish();
            }
        }
        // Runs after initViews because ObjectShareBridge takes webView, which is null until
        // findViewById assigns it.
        initDownloadReceivers();
        // Callbacks are registered before the first load so that results arriving while the page
        // loads find them.
        loadPage();
        loadInitialUrl();
    }

    /**
     * Registers two inner receivers of one ObjectShareBridge, bound to webView and jsInterface,
     * each on its own decoded local-broadcast action. onDestroy unregisters both.
     */
    private void initDownloadReceivers() {
        ObjectShareBridge objectShareBridge = new ObjectShareBridge(webView, jsInterface);
        downloadReceiver = objectShareBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareResultReceiver = objectShareBridge.new WxShareResultReceiver();
        IntentFilter filterWx = new IntentFilter();
        filterWx.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, filterWx);
    }

    /**
     * Registers two CallbackRegistry entries. Under cacheKey, the result string is placed between
     * decoded fragments together with pageUrl and loaded as a URL into the page. Under a decoded
     * prefix plus cacheKey, any result loads one fixed decoded URL. clearCallbacks delivers null
     * to the second entry and removes both.
     */
    private void loadPage() {
        if (!ChannelChecker.isNullOrEmpty(pageUrl)) {
            // The digest depends only on pageUrl, so equal URLs give equal keys.
            cacheKey = DeviceInfoCollector.digestHex(pageUrl);
            CallbackRegistry.getInstance().register(cacheKey, new CallbackRegistry.Callback2() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new CallbackRegistry.Callback2() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadInitialUrl() {
        // Loads the URL as given, with no extra headers.
        webView.loadUrl(pageUrl);
    }

    private void applyExitAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Chosen once: a config with a toolbar gets the broswer2 layout, and anything else gets the
     * plain one. applyPageConfig can later apply a new config but never swaps the layout.
     */
    private void setLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Saved state wins when it holds the config key; otherwise both values come from the launching
     * intent. Either way the config passes through JSON before parsing.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Gson turns a missing extra into the text null, and parsing that gives null, so
            // pageConfig stays null.
            pageConfigStr = new Gson().toJson(getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!ChannelChecker.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        }
    }

    /**
     * Finds views, creates the WebBridge and its handler, sets both WebView clients and adds the
     * JavaScript interfaces. networkErrorView must be assigned before its reload button is wired
     * below.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        jsCallHelper = new WebBridge(getActivity2(), webView);
        interceptors.add(new JsBridge());
        // Every page call under this decoded handler name goes to dispatchJsCall, which throws
        // when no interceptor accepts the call.
        jsCallHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (params, callback) -> {
                    dispatchJsCall(params, callback);
                });
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on in the no-toolbar
        // branch.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingImage = findViewById(R.id.loadingIv);
        webView.networkErrorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackButtonListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.networkErrorView.reloadButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // jsCallHelper.loadPage runs at both page start and page finish. Finishing also
                // hides the loading image and stops any swipe spinner started by a pull.
                if (jsCallHelper != null) {
                    jsCallHelper.loadPage();
                }
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                if (jsCallHelper != null) {
                    jsCallHelper.loadPage();
                }
                setLoadingVisibility(View.VISIBLE);
                // Hides the error view at every page start, so an error page from an earlier
                // failure disappears on reload.
                WebViewActivity.this.webView.networkErrorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Replaces the page with the error view, passing the error code and the failing
                // request's URL.
                WebViewActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates by itself. A URL that starts
                // with either decoded prefix and has the same host as the current page is loaded
                // here, with the referer header when one is known. Any other URL, including one
                // with a matching prefix on another host, goes out as an intent. When the view has
                // no URL yet, String.valueOf gives the text null, whose parsed host is null, so
                // only a URL without a host matches.
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    // With no referer captured yet, the same load still happens with an empty
                    // header map.
                    if (!TextUtils.isEmpty(getReferer(WebViewActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebViewActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        // No app can take the intent, so a toast is shown and the navigation is
                        // dropped.
                        ToastUtils2.showToast(WebViewActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // Launched in a new task, away from this activity's back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> map = webResourceRequest.getRequestHeaders();
                // Every intercepted request that carries this decoded header updates referer, so
                // it follows the latest such request. Returning super lets the request go ahead
                // unchanged.
                if (map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebViewActivity.this, map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                WebViewActivity.this.webView.showErrorPage(context, i, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewActivity.this, filePathCallback);
                launchFileChooser2(WebViewActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                setUploadMessage(WebViewActivity.this, valueCallback);
                launchFileChooser2(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebViewActivity.this, valueCallback);
                launchFileChooser2(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                setUploadMessage(WebViewActivity.this, valueCallback);
                launchFileChooser2(WebViewActivity.this);
            }
        });
        // Exposes both bridge objects to page script after the clients are set.
        addJsInterfaces();
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    final ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            final ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Builds a picker intent from a decoded action, the external images URI and a decoded type.
     * Any exception from the launch is caught and dropped.
     */
    private void openFileChooser2() {
        try {
            Intent selectIntent = new Intent();
            selectIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            selectIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(selectIntent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    /**
     * Showing creates the drawable on first use, starts it and schedules a hide 5000 ms later.
     * That hide goes through runOnUiThread because view changes must happen on the main thread.
     * Hiding stops the drawable. Exceptions are caught and printed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new DataCache(
                            getResources(),
                            R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading indicator after five seconds at most
                handler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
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

    /**
     * Spins the clicked icon once with the rotate animation and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context,
                        R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Does nothing when pageConfig is null. Page history is always used first. At the root, an
     * intercept flag in the button info makes it load a decoded script so the page decides what
     * happens; otherwise the page closes with the exit animation.
     */
    private View.OnClickListener createBackButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                finishWebPage();
                                playExitAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishWebPage();
                            playExitAnim();
                        }
                    }
                }
            }
        };
    }

    /**
     * Closes regardless of page history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWebPage();
                playExitAnim();
            }
        };
    }

    /**
     * Only the first call disables JavaScript, so the page can make no more bridge calls, and
     * clears the registry entries. finish() runs on every call.
     */
    private void finishWebPage() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCallbacks();
        }
        this.finish();
    }

    /**
     * Null goes first to the second callback, so whoever waits on it gets a final result, and then
     * both entries are removed. If cacheKey is null, Java concatenation gives a key ending in the
     * text null, and removal is skipped.
     */
    private void clearCallbacks() {
        CallbackRegistry.getInstance().deliver(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null) {
            if (!ChannelChecker.isNullOrEmpty(pageUrl)) {
                CallbackRegistry.getInstance().removeEntry(cacheKey);
                CallbackRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
            }
        }
    }

    /**
     * For the picker request, the multi-URI callback is answered first through
     * handleFileChooserResult; otherwise uploadMessage gets the picked URI, or null on cancel. A
     * usage-access result replays the stored pendingResult through setShareConfig.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (uploadMessage != null || filePathCallback != null) {
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_CODE) {
            setShareConfig(pendingResult);
        }
    }

    @Override
    public void onBackPressed() {
        finishWebPage();
    }

    public static void goBackOrExit(WebViewActivity webViewActivity) {
        webViewActivity.finishWebPage();
    }

    /**
     * When button info exists, the back key is always consumed, and the intercept flag is checked
     * before history. That order is the reverse of the toolbar back button: with the flag set and
     * history present, the key loads the script while the button goes back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishWebPage();
                    playExitAnim();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The WebView is detached from its parent before it is destroyed, and JavaScript is turned off
     * first so no bridge calls run during teardown. The null checks cover the early-finish path in
     * onCreate. clearCallbacks runs here only when finishWebPage never did.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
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
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        if (!exiting) {
            clearCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getReferer(WebViewActivity webViewActivity) {
        return webViewActivity.referer;
    }

    @Override
    public void onStopped() {
        // Events from this CallbackHost are forwarded to DownloadReporter together with this
        // page's WebView.
        DownloadReporter.reportEmpty(webView);
    }

    @Override
    public void onEvent(String methodName, String result) {
        DownloadReporter.reportResult(webView, methodName, result);
    }

    @Override
    public void setEnabled(boolean enabled, String name) {
        DownloadReporter.reportFlag(webView, enabled, name);
    }

    /**
     * Type 1 parses the JSON into VideoAdData, opens AdVideoActivity with it, then calls
     * showVideoAdWithType after adConfig.time seconds (for example, 3 gives 3000 ms). Type 2 does
     * the same with InterstitialAdData and AdInterstitialActivity. Other types and empty data are
     * ignored, and any exception while parsing or scheduling makes it return silently.
     */
    @Override
    public void showMessage(int type, final String data) {
        if (type == 1) {
            if (!ChannelChecker.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final VideoAdData videoAd = new VideoAdData();
                    videoAd.jsonToObject(jsonObject);
                    if (!ChannelChecker.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoAd);
                        intent.setClass(this, AdVideoActivity.class);
                        startActivity(intent);
                    }
                    handler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(videoAd.adConfig.adType, videoAd.adConfig.adCode, null);
                        }
                    }, videoAd.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (type == 2) {
            if (!ChannelChecker.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final InterstitialAdData interstitialAd = new InterstitialAdData();
                    interstitialAd.jsonToObject(jsonObject);
                    if (!ChannelChecker.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitialAd);
                        intent.setClass(this, AdInterstitialActivity.class);
                        startActivity(intent);
                    }
                    handler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(interstitialAd.adConfig.adType, interstitialAd.adConfig.adCode, null);
                        }
                    }, interstitialAd.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Each object is exposed to page script under its own decoded name.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessors like this one let other classes reach private fields; getAppContext returns
     * the activity itself.
     */
    public static Context getAppContext(WebViewActivity webViewActivity) {
        return webViewActivity.context;
    }

    @Override
    public void onDismiss() {
        DownloadReporter.reportStart(webView);
    }

    /**
     * Uses equals to reject duplicates and appends at the end, so the JsBridge added in initViews
     * is always tried first.
     */
    public void addInterceptor(JsInterfaceTag interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    // hands a page call to the first interceptor that can handle it
    private void dispatchJsCall(Map params, JsCallback callback) throws Throwable {
        // Set only when JsMethodInvoker reports a handled call. If the list is empty or nothing
        // accepts, the call ends in IllegalArgumentException, which reaches the handler lambda in
        // initViews.
        boolean ok = false;
        for (JsInterfaceTag jsInterface : interceptors) {
            if (JsMethodInvoker.invokeJsMethod(jsInterface, params, callback)) {
                ok = true;
                break;
            }
        }
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Wraps methodName and code between decoded fragments to make a script URL. runOnUiThread
     * makes the load happen on the main thread whichever thread calls this.
     */
    @Override
    public void loadScript(String methodName, int code) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    public static PageConfig getPageConfig(WebViewActivity webViewActivity) {
        return webViewActivity.pageConfig;
    }

    /**
     * An empty result changes nothing. Otherwise the config is replaced on the calling thread and
     * reapplied on the UI thread, but the layout chosen in setLayout stays.
     */
    @Override
    public void onResult(String result) {
        if (ChannelChecker.isNullOrEmpty(result)) {
            return;
        }
        pageConfig = new Gson().fromJson(result, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(getPageConfig(WebViewActivity.this));
            }
        });
    }

    @Override
    public Fragment getFragment() {
        // Always null, because the host is this activity and not a fragment.
        return null;
    }

    /**
     * With a toolbar: background and status bar use the configured color, or a default when it is
     * empty. The title shows only when set, hidden buttons stay INVISIBLE so they keep their
     * space, and pull-to-refresh is kept off. Without a toolbar: the status bar settings apply,
     * hidden buttons become GONE, and pull-to-refresh follows its flag. A bad color such as abc
     * makes Color.parseColor throw; the exception is printed and the remaining steps are skipped.
     */
    public void applyPageConfig(PageConfig webViewConfig) {
        if (webViewConfig != null) {
            try {
                if (webViewConfig.getToolbar() != null) {
                    if (ChannelChecker.isNullOrEmpty(webViewConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(webViewConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!ChannelChecker.isNullOrEmpty(webViewConfig.getToolbar().getTitle())) {
                        titleView.setText(webViewConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (ChannelChecker.isNullOrEmpty(webViewConfig.getToolbar().getToolbarBgColor())) {
                        // No color configured, so the status bar takes a decoded default color.
                        ChannelChecker.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        ChannelChecker.setStatusBarStyle(this, false, webViewConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (webViewConfig.getButtonInfo() != null) {
                        if (webViewConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (webViewConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (webViewConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (webViewConfig.getStatusbar() != null) {
                        // For a see-through status bar, the toolbar is pushed down by the notch
                        // height on notched devices, otherwise by the status bar height. The cast
                        // requires the toolbar's parent to be a FrameLayout.
                        if (webViewConfig.getStatusbar().isPenetrable()) {
                            ChannelChecker.setStatusBarStyle(this, true, null, webViewConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams pm = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            pm.topMargin = AccountHelper.isNotchDevice(this) ? AccountHelper.getNotchHeight(this) : AccountHelper.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(pm);
                        } else {
                            if (!ChannelChecker.isNullOrEmpty(webViewConfig.getStatusbar().getStatusbarColor())) {
                                ChannelChecker.setStatusBarStyle(this, false, webViewConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams pm = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Resets any earlier offset, so reapplying a non-penetrable config
                            // moves the toolbar back up.
                            pm.topMargin = 0;
                            toolbarLayout.setLayoutParams(pm);
                        }
                    }
                    if (webViewConfig.getButtonInfo() != null) {
                        if (webViewConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (webViewConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (webViewConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (webViewConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // A pull loads a decoded script URL instead of reloading
                                        // the page.
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Stores the value before handing it on, so onActivityResult can replay it when the
     * usage-access request returns.
     */
    public void setShareConfig(PendingResult pendingResult) {
        this.pendingResult = pendingResult;
        UsageAccessHelper.handleRequest(pendingResult, this);
    }

    @Override
    public void onReady() {
        if (!needReload) {
            this.needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public static AdJsBridge getAdManager(WebViewActivity webViewActivity) {
        return webViewActivity.adManager;
    }

    public static WebBridge getJsCallHelper(WebViewActivity webViewActivity) {
        return webViewActivity.jsCallHelper;
    }

    public static String getPageUrl(WebViewActivity webViewActivity) {
        return webViewActivity.pageUrl;
    }

    public static BridgeWebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    /**
     * Only runs playExitAnim; it neither reloads nor finishes the activity.
     */
    public static void reloadPage(WebViewActivity webViewActivity) {
        webViewActivity.playExitAnim();
    }

    /**
     * Returns the value it stores so a caller can chain on it.
     */
    public static ValueCallback setUploadMessage(WebViewActivity webViewActivity, ValueCallback uploadMessage) {
        webViewActivity.uploadMessage = uploadMessage;
        return uploadMessage;
    }

    public static void setLoadingVisibilityOf(WebViewActivity webViewActivity, int visibility) {
        webViewActivity.setLoadingVisibility(visibility);
    }

    /**
     * Only runs playExitAnim; it does not finish the activity.
     */
    public static void closeOnBack2(WebViewActivity webViewActivity) {
        webViewActivity.playExitAnim();
    }

    /**
     * Lets the chrome client's callbacks reach the private openFileChooser2.
     */
    public static void launchFileChooser2(WebViewActivity webViewActivity) {
        webViewActivity.openFileChooser2();
    }

    /**
     * Only runs playExitAnim; it does not finish the activity.
     */
    public static void closeByButton2(WebViewActivity webViewActivity) {
        webViewActivity.playExitAnim();
    }

    public static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback filePathCallback) {
        webViewActivity.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    /**
     * Returns the stored value; called from shouldInterceptRequest for every request that carries
     * the header.
     */
    public static String setReferer(WebViewActivity webViewActivity, String referer) {
        webViewActivity.referer = referer;
        return referer;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewActivity webViewActivity) {
        return webViewActivity.swipeRefreshLayout;
    }

}
