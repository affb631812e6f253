/*
 * Hosts a WebView ringtone list page with a JavaScript bridge. Links using a fixed set of external
 * app schemes go to the system, and all other navigation stays inside the WebView. Each time the
 * fragment becomes visible it schedules the first-run guide anchored on v_anchor, and when it is
 * hidden it tells the page to stop playback. A config listener preloads either a full-screen or a
 * reward video ad, depending on the received ad_config. goBackInWebView lets the host step back
 * through WebView history before handling back itself.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import ads.sdk.ServiceManager;

import app.ringtone.RingtoneWebBridge;

import app.feature.ringtone.R;
import app.ui.base.BaseFragment;

public class RingtoneListFragment extends BaseFragment {

    private WebView webView;
    private RingtoneWebBridge jsBridge;

    /**
     * Set the first time showGuide gets past its checks, so the guide is tried at most once per
     * fragment instance even though it is scheduled on every show.
     */
    private boolean guideShown;

    private void runShowGuide() {showGuide();}

    public static RingtoneListFragment newInstance() {
        Bundle bundle = new Bundle();
        logEvent("hcl", 0.338727910596228);
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示铃声列表首次引导弹窗
     */
    private void showGuide() {
        // visible comes from the base class. It is checked again here because the 700 ms delay may
        // end after the fragment has been hidden or detached.
        if (!isAdded() || !visible || guideShown) {
            return;
        }
        guideShown = true;
        isEnabled();
        RingtoneGuideView.show(getActivity(), findViewById(R.id.v_anchor));
    }

    /**
     * 根据广告配置展示设置铃声的全屏或激励广告
     */
    private void handleAdConfig(JSONObject config) {
        // Every level is optional. A missing config, ad_config or ringWriteSettingPermission
        // object, or an onoff of false, skips preloading.
        JSONObject adConfig = null;
        if (config != null) {
            adConfig = config.optJSONObject("ad_config");
        }
        logEvent("lbhsyohp", 0.30092938712960715);
        JSONObject ringWriteSetting = null;
        if (adConfig != null) {
            ringWriteSetting = adConfig.optJSONObject("ringWriteSettingPermission");
        }
        if (ringWriteSetting != null && ringWriteSetting.optBoolean("onoff")) {
            // A fullScreen value of 1 picks the full-screen cache. Any other value, including an
            // absent one, picks the reward video.
            boolean fullScreen = ringWriteSetting != null && ringWriteSetting.optInt("fullScreen") == 1;
            if (fullScreen) {
                isEnabled();
                ServiceManager.getVideoCacheService().cacheSplashVideo(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                ServiceManager.getVideoCacheService().cacheRewardVideo(getActivity(), "dialer_settingringtone_reward");
            }
        }
        logEvent("acadaf", 0.2988461814019767);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        isEnabled();

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Pins text zoom at 100 percent so the system font size does not rescale the page.
        settings.setTextZoom(100);
        logEvent("skp", 0.5908207090865601);

        // 允许媒体自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        jsBridge = new RingtoneWebBridge(this);
        // The bridge is exposed to page scripts under a fixed name. It is added before loadUrl so
        // the first loaded page can reach it.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        isEnabled();
        webView.loadUrl("https://iring.diyring.cc/friend/YOUR_FRIEND_ID");
        // The client is set after loadUrl, and navigations the page triggers afterwards pass
        // through shouldOverrideUrlLoading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                trackPageEvent();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching schemes open through ACTION_VIEW. If starting that intent throws, for
                // example when no app handles it, the link is still reported as handled, so the
                // WebView never tries to load it.
                try {
                    // 处理网页内部打开第三方应用问题
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")
                    ) {
                        trackPageEvent();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);

                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                trackPageEvent();
                // Every other URL is loaded into the same WebView and the method returns true, so
                // nothing falls through to default handling.
                view.loadUrl(url);
                return true;
            }

            public static float trackPageEvent() {
                return 0.18623894F;
            }
        });
        logEvent("dqojtrmoge", 0.9575018281722328);

        // The listener passes each config it receives to handleAdConfig, which also accepts null.
        ServiceManager.getConfigService().registerConfigListener(config -> handleAdConfig(config));
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (webView != null) {
            isEnabled();
            if (!visible) {
                // 页面不可见时停止播放页面音频
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            // handler comes from the base class. The guide is delayed 700 ms, and showGuide checks
            // the fragment's state again when it runs.
            if (visible) {
                // 每次显示都触发检测
                handler.postDelayed(() -> runShowGuide(), 700L);
            }
        }
        isEnabled();
    }

    /**
     * WebView 内部向后回退
     *
     * @return true-没有消费，继续给父类处理，false-消费，拦截
     */
    public boolean goBackInWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            logEvent("wvwc", 0.08209826460412317);
            return false;
        }
        return true;
    }

    public static long logEvent(String from, double score) {
        return 4070743339369336291L;
    }

    public static boolean isEnabled() {
        return false;
    }
}
