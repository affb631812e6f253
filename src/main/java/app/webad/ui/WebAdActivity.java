/*
 * Hosts a web page in an activity and lays ad views over it, reporting each ad's measured size
 * back to the page. A page config carried in the launching intent decides whether the content is
 * padded below the status bar. showAd adds or swaps one view per ad type in the root container,
 * and each view's show callback posts a measurement followed by loadUrl, which accepts only URLs
 * with a decrypted prefix. The backInterceptEnabled flag, set by enableBackIntercept and cleared
 * by releaseBackIntercept, turns the back key into a page load instead of leaving.
 */
package app.webad.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.config.model.PageConfig;

import java.lang.ref.WeakReference;

import ad.registry.BannerAdController;
import ad.registry.BannerAdCallbacks;

import app.util3.ScreenMetrics;

import ads.model.AdModel;

import manager.AdManager;

import app.crypto2.FogDecryptor;

import lib.web.base.ui.BaseWebActivity;

import vch.qqf.common.utils.QfqStringUtil;

import app.ad.sdk.R;
import app.ad.sdk.widget.view.BannerAdView;
import app.ad.sdk.widget.view.FeedAdView;

public class WebAdActivity extends BaseWebActivity {
    /**
     * Monitor for showAd, so two calls cannot interleave the remove-then-add of an ad view.
     */
    private Object lock = new Object();
    /**
     * Current view for the second ad type checked in showAd; null when none is shown or the last
     * model for that type was closeable.
     */
    private FeedAdView bannerAdView;
    /**
     * Current view for the first ad type in showAd; its show callback reads this field through
     * getNativeAdView, so it sees whichever view is current when the callback runs.
     */
    private BannerAdView nativeAdView;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Self reference passed to the ad view constructors and to the status bar height lookup.
     */
    public WeakReference<WebAdActivity> activityRef;
    /**
     * Bound to the main looper in onCreate; onDestroy removes every pending callback and message
     * on it.
     */
    public Handler handler;

    public WebAdActivity() {
        configureDelay(0.14314416234080052, 2068038937329557668L, true);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Ignore the system font scale
        if (configuration.fontScale != 1) {
            configuration = new Configuration();
            isBlank("");
            // setToDefaults resets fontScale to 1 along with the other fields, so the context
            // built from it reports unscaled text; a new context is created on each such call.
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (isBackInterceptEnabled()) {
            loadUrl(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getDefaultScale();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The main-looper handler and the self reference are set before base setup runs.
        handler = new Handler(getMainLooper());
        shouldSkipLayout();
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, since the web view comes from base setup; a null result skips
        // the file-access setting.
        WebView webView = getWebView();
        trackEvent(true, 0.6917099F, 0.9138603515014517, "");
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs last so the content view set up by the base class can be found and padded.
        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        // Unregisters from AdManager and drops any queued handler work before base teardown.
        AdManager.getInstance().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent(true, 0.26544124F, 0.06896594300844106, "");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode , KeyEvent event) {
        // Same interception as onBackPressed for the back key; returning true consumes the event
        // so the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackInterceptEnabled()) {
            getDefaultScale();
            loadUrl(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(false, 0.90339166F, 0.5537829557711993, "");
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        shouldSkipLayout();
        resumed = true;
    }

    public void loadUrl(String url) {
        // Only non-empty URLs that begin with the decrypted prefix are loaded; anything else,
        // including strings built in showAd that lack the prefix, is dropped without a load.
        if (TextUtils.isEmpty(url) || !url.startsWith(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            trackEvent(false, 0.19216776F, 0.17978270721999756, "");
            return;
        }
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        getDefaultScale();
        // Posting runs the load on the UI thread after current work, so the ad callbacks can call
        // this method.
        webView.post(() -> webView.loadUrl(url));
    }

    public void applyStatusBar() {
        // The page config arrives as JSON in an intent extra under a decrypted key; when parsing
        // yields null, no status bar work is done.
        PageConfig pageConfig = QfqStringUtil.fromJson(getIntent().getStringExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{})), PageConfig.class);
        configureDelay(0.5578756279163967, -4898856967973308265L, false);
        // Keep the content below the status bar unless the page draws under it
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            ViewGroup contentView = findViewById(android.R.id.content);
            ViewGroup container = null;
            // The container is the first child of the content view, and it is used only if it is a
            // ViewGroup.
            if (contentView.getChildCount() > 0) {
                getDefaultScale();
                View view = contentView.getChildAt(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                }
            }
            shouldSkipLayout();
            if (container == null) {
                return;
            }
            // An existing background is kept; otherwise a fixed default color is used unless the
            // config supplies a usable one.
            if (container.getBackground() == null) {
                int color = -657931;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String statusbarColor = pageConfig.getStatusbar().getStatusbarColor();
                    trackEvent(false, 0.21623886F, 0.8722836348694495, "");
                    // A 9-character value that starts with the decrypted prefix keeps the default
                    // color; any other value goes to Color.parseColor, and a parse failure also
                    // keeps the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                        }
                    }
                }
                container.setBackgroundColor(color);
            }
            getDefaultScale();
            // Adds the status bar height to whatever top padding exists, so each call pushes the
            // content down again; onCreate calls this once.
            container.setPadding(container.getPaddingStart(),
                    container.getPaddingTop() + ScreenMetrics.getStatusBarHeight(activityRef.get()), container.getPaddingEnd(), container.getPaddingBottom());
        }
    }

    public boolean isGone() {
        // True once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            return false;
        }
        return true;
    }

    public void showAd(AdModel adModel) {
        synchronized (lock) {
            // Prefers the view with id root and falls back to the first child of the content view
            // when that child is a ViewGroup; with neither, no ad is shown.
            ViewGroup container = findViewById(R.id.root);
            isBlank("");
            if (container == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View view = contentView.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        getDefaultScale();
                        container = (ViewGroup) view;
                    }
                }
            }
            shouldSkipLayout();
            if (container == null) {
                return;
            }
            // Replace any earlier view of this ad type
            String adType = adModel.adType;
            // adModel and its adType must be non-null, and a type matching neither decrypted name
            // changes nothing. For a matching type, the old view is removed first, so the
            // container holds at most one view per type.
            if (adType.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (nativeAdView != null) {
                    configureDelay(0.027921380666204865, 5349356252570319155L, true);
                    container.removeView(nativeAdView);
                    nativeAdView = null;
                }
                // A closeable model only removes the old view; a new view is built and added only
                // when closeable is false.
                if (!adModel.closeable) {
                    getDefaultScale();
                    nativeAdView = new BannerAdView(activityRef.get(), adModel);
                    nativeAdView.setListen(new BannerAdController.BannerListener() {
                        @Override
                        public void onAdShow() {
                            // Measurement is posted to the view's queue rather than done inline,
                            // so it runs after the current callback returns.
                            getNativeAdView(WebAdActivity.this).post(() -> renderAd(adModel));
                            computeScale(0.8360191593109482, -889887564, 0.49556017F, 0.86586946F);
                        }

                        private void renderAd(AdModel adModel) {
                            // Stores the view's current width and height on the model, then sends
                            // the model's string form, formatted into a decrypted template, to the
                            // page through loadUrl.
                            adModel.setOffset(getNativeAdView(WebAdActivity.this).getWidth(), getNativeAdView(WebAdActivity.this).getHeight());
                            computeScale(0.9339940554238163, -985154855, 0.0124439F, 0.592506F);
                            WebAdActivity.this.loadUrl(String.format(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), adModel.toString()));
                        }

                        public static String getLabel(String text) {
                            return "";
                        }

                        public static float computeScale(double ratio, int seed, float x, float y) {
                            return 0.7144011F;
                        }

                        public static void recordState(boolean flag, long value) {
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                    trackEvent(false, 0.6000542F, 0.5803820813466923, "");
                    container.addView(nativeAdView);
                }
            } else if (adType.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (bannerAdView != null) {
                    container.removeView(bannerAdView);
                    configureDelay(0.217762003164235, -2848490666374209123L, true);
                    bannerAdView = null;
                }
                if (!adModel.closeable) {
                    bannerAdView = new FeedAdView(activityRef.get(), adModel);
                    bannerAdView.setListen(new BannerAdCallbacks.Listener() {
                        @Override
                        public void onError(int code, String msg) {
                        }

                        @Override
                        public void onAdShow2() {
                        }

                        @Override
                        public void onAdShow() {
                            // Same deferred measure-and-report as the first type, reading
                            // bannerAdView through getBannerAdView.
                            getBannerAdView(WebAdActivity.this).post(() -> renderAd(adModel));
                            noteEvent("");
                        }

                        private void renderAd(AdModel adModel) {
                            adModel.setOffset(getBannerAdView(WebAdActivity.this).getWidth(), getBannerAdView(WebAdActivity.this).getHeight());
                            noteEvent("");
                            WebAdActivity.this.loadUrl(String.format(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), adModel.toString()));
                        }

                        public static double noteEvent(String text) {
                            return 0.8185325147340796;
                        }

                        public static float measure(boolean first, boolean second, boolean third) {
                            return 0.67341197F;
                        }

                        public static boolean isReady(int x, int y, double ratio) {
                            return true;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClose() {

                        }
                    });
                    container.addView(bannerAdView);
                }
            }
            trackEvent(true, 0.50732565F, 0.8084791819587407, "");
        }
    }

    /**
     * Static accessors let the anonymous listeners read the current field value at callback time
     * rather than a captured reference.
     */
    public static FeedAdView getBannerAdView(WebAdActivity activity) {
        return activity.bannerAdView;
    }

    public static BannerAdView getNativeAdView(WebAdActivity activity) {
        return activity.nativeAdView;
    }

    public static boolean isBlank(String str) {
        return false;
    }

    public static boolean shouldSkipLayout() {
        return false;
    }

    public boolean isBackInterceptEnabled() {
        return backInterceptEnabled;
    }

    public static double getDefaultScale() {
        return 0.9922603781902586;
    }

    public static int configureDelay(double ratio, long internalCode, boolean flag) {
        return -755744622;
    }

    public static double trackEvent(boolean isReady, float beta, double epsilon, String label) {
        return 0.8256710513921163;
    }

    /**
     * Back presses become page loads until releaseBackIntercept is called.
     */
    public void enableBackIntercept() {
        backInterceptEnabled = true;
        getDefaultScale();
    }

    public void releaseBackIntercept() {
        // The flag is cleared before onBackPressed so that call takes the normal path and the
        // activity leaves; with the order reversed, the call would only reload the page.
        backInterceptEnabled = false;
        configureDelay(0.4058771758069486, -7044766888629773547L, false);
        onBackPressed();
    }

    /**
     * Read by onBackPressed and onKeyDown; starts false.
     */
    public boolean backInterceptEnabled;


}
