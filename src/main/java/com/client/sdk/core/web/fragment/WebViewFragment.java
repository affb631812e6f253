/*
 * Hosts a bridged web page in a fragment and links its JavaScript to native ad, share, download
 * and file-picker features. onAttach keeps the activity. onCreate reads the URL and page config.
 * onCreateView builds the bridges and views, installs the WebView and chrome clients, applies the
 * config, registers receivers and share callbacks, and loads the page once user info exists. Page
 * calls reach native code through a handler that tries registered interceptors and through two
 * JavaScript interfaces. Native code answers by loading script URLs into the page. The urlLoaded
 * flag, the MMKV-cached URL and a captured extra header are shared between the load path and the
 * clients.
 */
package com.client.sdk.core.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.client.sdk.R;
import app.client.core.component.ad.interstitial.AdVideoActivity;
import app.client.core.component.ad.interstitial.AdInterstitialActivity;
import ad.config.model.PageConfig;
import ad.config.model.UserInfo;
import com.app.sdk.ads.model.data.InterstitialAdData;
import app.ads.model.PendingResult;
import app.ads.model.VideoAdData;
import app.webshare.receiver.ObjectShareBridge;
import ad.popup.BridgeWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util.UsageAccessHelper;
import app.util.DeviceInfoCollector;
import app.util.ToastUtils2;
import app.util.RemoteConfig;
import app.util.ChannelChecker;

import app.ads.AppConfig;

import ad.registry.AdSdkManager;
import ad.registry.AccountService;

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
import ads.CallbackRegistry;
import ads.DownloadReporter;

import codec.StringDecoder;

import host.CallbackHost;

import app.analytics.AccountHelper;

/**
 * Besides the fragment lifecycle, it serves as StatusBarCallback and CallbackHost. Most of those
 * callbacks pass the event on to DownloadReporter with the WebView, or to the ad bridge.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements StatusBarCallback, CallbackHost {

    /**
     * MMKV key for the last page URL. readArguments and saveConfigAndLoad write it, and
     * getInitialUrl reads it when no page config was supplied.
     */
    private static final String CACHED_URL_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * openGallery starts the picker with this code and onActivityResult matches it, so the two
     * must stay equal.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private BridgeWebView webView;
    private ImageView backImage;
    private ImageView closeImage;
    private ImageView refreshImage;
    private TextView titleText;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbar;
    private Activity activity;
    private ImageView loadingImage;
    private WebBridge jsBridgeHelper;
    private String url;
    /**
     * Set after the first load so loadUrlIfNeeded loads at most once. saveConfigAndLoad clears it
     * to force a load of a new URL.
     */
    private boolean urlLoaded;
    /**
     * refreshOnResume increments this and saveConfigAndLoad resets it to 0. onReady treats a
     * positive count as a reload requested before the page became visible.
     */
    private int reloadCount = 0;
    private ObjectShareBridge.DownloadReceiver downloadReceiver;
    private ObjectShareBridge.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Header value taken from page requests by shouldInterceptRequest. It is sent again on
     * same-host navigations.
     */
    private String extraHeader;

    /**
     * Single-URI chooser callback from the older openFileChooser forms. The chrome client stores
     * it, and onActivityResult answers it once and clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback from onShowFileChooser. handleFileChooserResult answers it once and then
     * sets it to null.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private WebAdBridge jsInterface;
    private AdJsBridge adManager;
    private PageConfig pageConfig;
    /**
     * Digest of url, used as the CallbackRegistry key. It stays null until loadShareUrl runs with
     * a non-empty url.
     */
    private String currentUrl;

    /**
     * Handlers tried in order for each bridge call. bindViews adds a JsBridge first, and
     * addInterceptor appends more with duplicates skipped.
     */
    private final List<JsInterfaceTag> interceptors = new ArrayList<>();
    private TaskScheduler delayedTaskRunner;
    private DataCache loadingDrawable;

    /**
     * Becomes true on the first onReady. It gates WebView pause/resume and the script reloads in
     * refreshOnResume.
     */
    private boolean pageVisible = false;

    /**
     * Kept so that a result with request code 17 can re-run handlePermissionRequest with the same
     * pending object.
     */
    private PendingResult pendingPermissionRequest;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Removes both registry entries that loadShareUrl added, using the same two keys. Without
     * this, the callbacks would keep a reference to a destroyed fragment's WebView. onDestroy
     * calls it.
     */
    private void unregisterShareListener() {
        if (currentUrl != null && !ChannelChecker.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().removeEntry(currentUrl);
            CallbackRegistry.getInstance().removeEntry(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + currentUrl);
        }
    }

    @Override
    public void onDestroy() {
        unregisterShareListener();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Receivers are registered per view in registerReceivers from onCreateView. They hold this
        // view's WebView through ObjectShareBridge, so they are removed with the view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    /**
     * Acts only when the config has a status bar section. It passes that section's isDark flag to
     * ChannelChecker with the fragment's activity.
     */
    public void applyStatusBarStyle() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            ChannelChecker.setStatusBarStyle(getActivity(), true, null,
                    pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    private View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Saved state wins when it holds the config key; otherwise the arguments are read and must not
     * be null. A non-empty URL is cached in MMKV. An empty config leaves pageConfig null, which
     * makes loadUrlIfNeeded fall back to getInitialUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson;
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            configJson = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = args.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!ChannelChecker.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, url);
        }
        if (!ChannelChecker.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    /**
     * Both receivers are inner instances of one ObjectShareBridge built from webView and
     * jsInterface. This must therefore run after bindViews and after jsInterface exists, as
     * onCreateView orders it. Each listens for one action on LocalBroadcastManager, so only
     * in-process broadcasts reach them.
     */
    private void registerReceivers() {
        ObjectShareBridge bridge = new ObjectShareBridge(webView, jsInterface);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, wxFilter);
    }

    /**
     * Bridge handler: asks each interceptor in list order through JsMethodInvoker and stops at the
     * first one that returns true. If none handles the call, it throws IllegalArgumentException so
     * WebBridge sees a failure. For example, with only the default JsBridge present and it
     * returning false, the call throws.
     */
    private void runInterceptors(Map map, JsCallback callback) throws Throwable {
        boolean intercepted = false;
        for (JsInterfaceTag interceptor : interceptors) {
            if (JsMethodInvoker.invokeJsMethod(interceptor, map, callback)) {
                intercepted = true;
                break;
            }
        }
        if (!intercepted) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The WebBridge is built only after webView is found, because it wraps that view. The final
     * addJsInterfaces needs adManager and jsInterface, which onCreateView creates before calling
     * this.
     */
    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        jsBridgeHelper = new WebBridge(getActivity2(), webView);
        interceptors.add(new JsBridge());
        jsBridgeHelper.registerHandler(StringDecoder.decrypt(new byte[]{}, new byte[]{}), this::runInterceptors);
        backImage = view.findViewById(R.id.back_iv);
        closeImage = view.findViewById(R.id.close_iv);
        titleText = view.findViewById(R.id.title_tv);
        refreshImage = view.findViewById(R.id.refresh_iv);
        loadingImage = view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on when the button info asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.networkErrorView = view.findViewById(R.id.netErrorView);
        webView.networkErrorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        backImage.setOnClickListener(getBackClickListener());
        closeImage.setOnClickListener(getCloseClickListener());
        refreshImage.setOnClickListener(getRefreshClickListener());
        webView.networkErrorView.reloadButton.setOnClickListener(getRetryClickListener());
        // API level 25 or lower on manufacturers flagged by ChannelChecker take the reflection
        // path. Every other device gets the smtt WebViewClient below.
        if (ChannelChecker.getSdkVersion() <= 25 && ChannelChecker.isSpecialManufacturer()) {
            // On these devices the client is set on the inner system WebView reached through reflection
            try {
                // The field name comes from StringDecoder. An exception anywhere in this block
                // leaves the inner view without the client built here.
                Field webViewField = webView.getClass().getDeclaredField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);
                WebView systemWebView = (WebView) webViewField.get(webView);
                systemWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // This client only hides the loading image and stops the spinner. It does
                        // not call loadPage and shows no error page.
                        setLoadingVisibility(android.view.View.GONE);
                        getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Stays in the WebView only when the URL starts with one of two decoded
                        // prefixes and its host equals the current page's host. For example, a
                        // link on host A to another path on host A reloads in place, while a link
                        // to host B goes out as an intent. String.valueOf turns a null current URL
                        // into the text "null", so parsing does not fail.
                        if ((url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                            Map<String, String> headers = new HashMap<>();
                            // Both branches load with the same map, which is empty when no extra
                            // header has been captured.
                            if (!TextUtils.isEmpty(getExtraHeader(WebViewFragment.this))) {
                                headers.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getExtraHeader(WebViewFragment.this));
                                getWebView(WebViewFragment.this).loadUrl(url, headers);
                            } else {
                                getWebView(WebViewFragment.this).loadUrl(url, headers);
                            }
                        } else {
                            // External URLs become an intent with a decoded action. If no activity
                            // resolves it, a toast is shown instead. Returning true in every case
                            // means the WebView never navigates on its own.
                            Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(getActivity3(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils2.showToast(getActivity3(WebViewFragment.this), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                WebViewFragment.this.startActivity(intent);
                            }
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Tells the bridge helper a page has loaded, then hides the loading image and
                    // ends any pull-to-refresh spinner.
                    if (getJsBridgeHelper(WebViewFragment.this) != null) {
                        getJsBridgeHelper(WebViewFragment.this).loadPage();
                    }
                    setLoadingVisibility(android.view.View.GONE);
                    getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Replaces the page with the error view for this code and URL. onPageStarted
                    // hides that view again, so a successful retry clears it.
                    getWebView(WebViewFragment.this).showErrorPage(getActivity3(WebViewFragment.this), errorCode, failingUrl);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing as the system client above. Both branches return true, so
                    // navigation is always handled here.
                    if ((url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                            && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                        Map<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(getExtraHeader(WebViewFragment.this))) {
                            headers.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getExtraHeader(WebViewFragment.this));
                            view.loadUrl(url, headers);
                        } else {
                            view.loadUrl(url, headers);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(getActivity3(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showToast(getActivity3(WebViewFragment.this), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }

                    }
                    return true;
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url,
                                          Bitmap favicon) {
                    // Calls loadPage at start as well as at finish. It then shows the loading
                    // image, which setLoadingVisibility hides again after five seconds if the page
                    // never finishes.
                    if (getJsBridgeHelper(WebViewFragment.this) != null) {
                        getJsBridgeHelper(WebViewFragment.this).loadPage();
                    }
                    setLoadingVisibility(android.view.View.VISIBLE);
                    getWebView(WebViewFragment.this).networkErrorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view,
                                                                  WebResourceRequest request) {
                    // Only reads the request: when any request carries the decoded header name,
                    // its value is stored for later same-host loads, and the last one seen wins.
                    // The response comes unchanged from super.
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        String header = headers.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        setExtraHeader(WebViewFragment.this, header);
                    }
                    return super.shouldInterceptRequest(view, request);

                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Newer form of the error callback. It shows the same error view using the
                    // error code and the request URL.
                    getWebView(WebViewFragment.this).showErrorPage(getActivity3(WebViewFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            });
        }
        // Every chooser entry point stores its callback and opens the gallery. onShowFileChooser
        // returns true to tell the WebView that the stored callback will be answered. The three
        // openFileChooser forms match the older chooser signatures.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, filePathCallback);
                openGalleryFrom(WebViewFragment.this);

                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                openGalleryFrom(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                openGalleryFrom(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                openGalleryFrom(WebViewFragment.this);
            }

        });
        addJsInterfaces();
    }

    /**
     * Spins the tapped icon once using the rotation animation, then reloads the current page.
     */
    private View.OnClickListener getRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotateAnim =
                        AnimationUtils.loadAnimation(getActivity3(WebViewFragment.this),
                                R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                getWebView(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * Closes the whole host activity rather than going back in WebView history.
     */
    private View.OnClickListener getCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity3(WebViewFragment.this).finish();
            }
        };
    }


    private View.OnClickListener getBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    /**
     * Retry button on the network error view; it reloads the current page.
     */
    private View.OnClickListener getRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebView(WebViewFragment.this).reload();
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
    }

    /**
     * The bridges are created first because bindViews ends in addJsInterfaces, which needs them.
     * Config is applied after the views are bound. If restored from state with no current user,
     * the activity is told to finish, but setup still runs to the end.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        jsInterface = new WebAdBridge(this);
        adManager = new AdJsBridge(this);
        adManager.setHost(this);
        delayedTaskRunner = new TaskScheduler();
        View contentView = inflateContentView(inflater);
        bindViews(contentView);
        applyPageConfig(pageConfig);
        if (savedInstanceState != null && AppConfig.getInstance().getCurrentUser() == null) {
            activity.finish();
        }
        registerReceivers();
        loadShareUrl();
        checkLoginAndLoad();
        return contentView;
    }

    /**
     * Without user info, it refreshes the account first and loads only on success. On failure
     * nothing loads and urlLoaded stays false, so a later triggerLoad or saveConfigAndLoad can
     * still load.
     */
    private void checkLoginAndLoad() {
        if (AdSdkManager.getSettings().getUserInfo() == null) {
            AdSdkManager.getSettings().refresh(new AccountService.AccountCallback() {
                @Override
                public void onSuccess(UserInfo userInfo, String errorMessage) {
                    loadUrlIfNeeded();
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        } else {
            loadUrlIfNeeded();
        }
    }

    /**
     * Without a page config it loads the cached or default URL; with one it loads url. For
     * example, opening with a URL but no config JSON still loads that URL, because readArguments
     * cached it in MMKV.
     */
    private void loadUrlIfNeeded() {
        if (urlLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    /**
     * Returns the MMKV-cached URL when it is non-empty. Otherwise it builds a URL from the remote
     * config version plus a decoded suffix.
     */
    private String getInitialUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHED_URL_KEY);
        if (!ChannelChecker.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        } else {
            return RemoteConfig.getConfigVersion() + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Registers two callbacks under keys made from the URL digest: the digest alone, and a decoded
     * prefix plus the digest. The first loads a script built from the returned privacyJson and the
     * page URL. The second loads a fixed decoded URL. unregisterShareListener removes both with
     * the same keys.
     */
    private void loadShareUrl() {
        if (!ChannelChecker.isNullOrEmpty(url)) {
            currentUrl = DeviceInfoCollector.digestHex(url);
            CallbackRegistry.getInstance().register(currentUrl, new CallbackRegistry.Callback2() {
                @Override
                public void onResult(String privacyJson) {
                    getWebView(WebViewFragment.this).loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + privacyJson + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + getUrl(WebViewFragment.this) + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + currentUrl, new CallbackRegistry.Callback2() {
                @Override
                public void onResult(String privacyJson) {
                    getWebView(WebViewFragment.this).loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });

        }
    }

    /**
     * Checks the visibility actually applied, so INVISIBLE takes the stop branch. VISIBLE lazily
     * creates the animated drawable, starts it, and schedules a hide on the UI thread after 5000
     * ms. The hide calls back here with GONE, which stops the animation. Each VISIBLE call
     * schedules its own hide, and exceptions are only printed.
     */
    private void setLoadingVisibility(int visibility) {

        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new DataCache(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayedTaskRunner.schedule(new Runnable() {
                    @Override
                    public void run() {
                        getActivity3(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(android.view.View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReady() {
        if (!pageVisible) {
            pageVisible = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView(WebViewFragment.this).loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageVisible) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageVisible) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    /**
     * After the increment the count is at least 1, so the load depends only on the WebView
     * existing and onReady having run. Otherwise onReady performs the load later.
     */
    public void refreshOnResume() {
        reloadCount++;
        if (webView != null && pageVisible && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * contains uses equals, so an equal tag is not added twice. Tags are tried in the order they
     * were added, after the default JsBridge.
     */
    public void addInterceptor(JsInterfaceTag tag) {
        if (!this.interceptors.contains(tag)) {
            this.interceptors.add(tag);
        }
    }

    /**
     * Exposes adManager and jsInterface to page scripts under two decoded names. Both must be
     * created before this call.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onDismiss() {
        DownloadReporter.reportStart(webView);
    }

    @Override
    public void showMessage(int type, String extra) {
        VideoAdData videoAdData;
        InterstitialAdData interstitialAdData;
        try {
            JSONObject jsonObject;
            if (type == 1) {
                if (!ChannelChecker.isNullOrEmpty(extra)) {
                    jsonObject = new JSONObject(extra);
                    videoAdData = new VideoAdData();
                    videoAdData.jsonToObject(jsonObject);
                    //直接播放广告
                    if (!ChannelChecker.isNullOrEmpty(extra)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), videoAdData);
                        intent.setClass(getActivity(), AdVideoActivity.class);
                        startActivity(intent);
                    }
                    //请求成功，启动一个定时器，计时播放广告
                    delayedTaskRunner.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // The delay is adConfig.time seconds converted to milliseconds, so a
                            // time of 3 schedules this call 3000 ms later.
                            getAdManager(WebViewFragment.this).showVideoAdWithType(videoAdData.adConfig.adType,
                                    videoAdData.adConfig.adCode,
                                    null);
                        }
                    }, videoAdData.adConfig.time * 1000);
                }

            } else if (type == 2) {
                if (!ChannelChecker.isNullOrEmpty(extra)) {
                    jsonObject = new JSONObject(extra);
                    interstitialAdData = new InterstitialAdData();
                    interstitialAdData.jsonToObject(jsonObject);
                    //直接播放广告
                    if (!ChannelChecker.isNullOrEmpty(extra)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), interstitialAdData);
                        intent.setClass(getActivity(), AdInterstitialActivity.class);
                        startActivity(intent);
                    }
                    //请求成功，启动一个定时器，计时播放广告
                    delayedTaskRunner.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // Interstitial data also ends in showVideoAdWithType, using the
                            // interstitial config's ad type and code after adConfig.time seconds.
                            getAdManager(WebViewFragment.this).showVideoAdWithType(interstitialAdData.adConfig.adType,
                                    interstitialAdData.adConfig.adCode,
                                    null);
                        }
                    }, interstitialAdData.adConfig.time * 1000);
                }

            }


        } catch (Exception e) {
        }
    }

    @Override
    public void loadScript(String functionName, int parm) {
        String url = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + functionName + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + parm + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
            }
        });
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Needs both arguments non-empty; otherwise it only shows a toast. If parsing yields no
     * config, it shows a toast and the old url stays. On success it resets the reload count,
     * caches the URL and clears urlLoaded so loadUrlIfNeeded loads the new page.
     */
    public void saveConfigAndLoad(String url, String configJson) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageConfig.class);
            if (pageConfig == null) {
                Toast.makeText(getContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            reloadCount = 0; // 重置计数器
            this.url = url;
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, this.url);
            urlLoaded = false;
            loadUrlIfNeeded();
        } else {
            Toast.makeText(getContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter decides whether anything happens, but applyStatusBarStyle reads the field;
     * onCreateView passes the field, so the two agree there. The toolbar's top margin becomes the
     * notch height on notched screens, else the status bar height. Its layout params must be
     * FrameLayout params; otherwise the cast fails and the exception is only printed.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        try {
            if (pageConfig != null) {
                applyStatusBarStyle();
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int statusHeight = AccountHelper.hasNotch(activity)
                        ? AccountHelper.getNotchHeight(activity)
                        : AccountHelper.getStatusBarHeight(activity);
                layoutParams.topMargin = statusHeight;
                toolbar.setLayoutParams(layoutParams);
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshImage.setVisibility(View.GONE);
                    }
                    // Without a swipe layout, setup ends here, after the refresh icon is set but
                    // before pull-to-refresh is configured.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull gesture loads a fixed decoded URL into the page instead
                                // of calling reload.
                                getWebView(WebViewFragment.this).loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEnabled(boolean enabled, String gid) {
        DownloadReporter.reportFlag(webView, enabled, gid);
    }

    /**
     * Stores the request first so that a result with request code 17 can retry it through
     * onActivityResult.
     */
    public void handlePermissionRequest(PendingResult result) {
        pendingPermissionRequest = result;
        UsageAccessHelper.handleRequest(result, this);
    }

    @Override
    public void onEvent(String event, String params) {
        DownloadReporter.reportResult(webView, event, params);
    }

    @Override
    public void onResult(String s) {

    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    @Override
    public void onStopped() {
        DownloadReporter.reportEmpty(webView);
    }

    /**
     * Starts the picker from the fragment, so its result returns to this fragment's
     * onActivityResult under FILE_CHOOSER_REQUEST_CODE. It targets the external images content URI
     * with a decoded action and type.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Loads a fixed decoded URL only when the view exists.
     */
    public void reload2() {
        if(webView!=null){
            webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            handlePermissionRequest(pendingPermissionRequest);
        }
    }

    /**
     * The static setters and getters from here down let the anonymous clients and listeners reach
     * private fields. Each setter returns the value it stores.
     */
    public static ValueCallback setUploadCallback(WebViewFragment fragment,
                                                  ValueCallback callback) {
        fragment.uploadCallback = callback;
        return callback;
    }

    public static AdJsBridge getAdManager(WebViewFragment fragment) {
        return fragment.adManager;
    }

    public static BridgeWebView getWebView(WebViewFragment instance) {
        return instance.webView;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    /**
     * Goes through loadUrlIfNeeded, so the urlLoaded guard still keeps the page from loading
     * twice.
     */
    public static void triggerLoad(WebViewFragment fragment) {
        fragment.loadUrlIfNeeded();
    }

    private void placeholder() {
    }

    public static void openGalleryFrom(WebViewFragment fragment) {
        fragment.openGallery();
    }

    public static float unusedFloat() {
        return 0.51156896F;
    }

    public static Activity getActivity3(WebViewFragment fragment) {
        return fragment.activity;
    }

    /**
     * Static route to setLoadingVisibility, so the five-second auto-hide also applies to callers
     * outside the fragment.
     */
    public static void setLoadingVisibilityFrom(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisibility(visibility);
    }

    public static ValueCallback setFilePathCallback(WebViewFragment fragment,
                                                    ValueCallback callback) {
        fragment.filePathCallback = callback;
        return callback;
    }

    public static String setExtraHeader(WebViewFragment fragment, String extraHeader) {
        fragment.extraHeader = extraHeader;
        return extraHeader;
    }

    public static WebBridge getJsBridgeHelper(WebViewFragment fragment) {
        return fragment.jsBridgeHelper;
    }

    public static String getUrl(WebViewFragment fragment) {
        return fragment.url;
    }

    public static String getExtraHeader(WebViewFragment fragment) {
        return fragment.extraHeader;
    }

}
