/*
 * Hosts a web page in a fragment and overlays ad views on its root view, reporting each ad's
 * measured size back to the page. onCreateView keeps the root built by the base class, enables
 * file access on its com.tencent.smtt.sdk web view and applies status bar padding from a page
 * config in the arguments. showAd swaps one view per ad type into that root, and each view's show
 * callback posts a measurement followed by loadUrl, which accepts only URLs with a decrypted
 * prefix. releaseBackIntercept clears the flag and hands back handling to the host activity.
 */
package app.webad.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ad.config.model.PageConfig;

import java.lang.ref.WeakReference;

import ad.registry.BannerAdController;
import ad.registry.BannerAdCallbacks;

import app.util3.ScreenMetrics;

import ads.model.AdModel;

import manager.AdManager;

import app.crypto2.FogDecryptor;

import lib.web.base.ui.BaseWebFragment;

import vch.qqf.common.utils.QfqStringUtil;

import app.ad.sdk.widget.view.BannerAdView;
import app.ad.sdk.widget.view.FeedAdView;

public class WebAdFragment extends BaseWebFragment {
    /**
     * Root returned by the base onCreateView; showAd attaches ads only when it is a ViewGroup, so
     * calls made before onCreateView do nothing.
     */
    public View rootView;
    /**
     * Monitor for showAd, so the removal of an old view and the addition of its replacement happen
     * together.
     */
    public Object lock = new Object();
    public WeakReference<WebAdFragment> activityRef;
    /**
     * Current view for the second ad type in showAd; null when none is shown or the last model was
     * closeable.
     */
    public FeedAdView bannerAdView;
    /**
     * Current view for the first ad type; its listener reads this field at callback time and
     * checks it for null.
     */
    public BannerAdView nativeAdView;
    /**
     * Set by enableBackIntercept, cleared by releaseBackIntercept and read through
     * isBackInterceptEnabled.
     */
    public boolean backInterceptEnabled;

    public Handler handler;

    public WebAdFragment() {
        trackEvent(0.92471504F, true, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.20449483F, true, "");

        // Main-looper handler whose pending callbacks and messages are all removed in onDestroy.
        handler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        computeMetrics(-1007565133430440606L, 2012533446, false, false);
        // getWebView must be non-null once the base view exists, because its settings are read
        // without a check.
        getWebView().getSettings().setAllowFileAccess(true);
        // Padding is applied to the root itself before it is returned to the fragment manager.
        applyStatusBar(rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Unregisters from AdManager and clears the handler queue before base teardown.
        AdManager.getInstance().unregister(this);
        trackEvent(0.4459759F, false, "");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    public void applyStatusBar(View rootView) {
        // getArguments must be non-null; the config JSON sits under a decrypted key, and a null
        // parse result skips all status bar work.
        PageConfig pageConfig = QfqStringUtil.fromJson(getArguments().getString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})), PageConfig.class);
        logStep(0.4677968639080514, "", 0.23845834F);
        // Keep the content below the status bar unless the page draws under it
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            // Keeps an existing background; otherwise a fixed default color, replaced by the
            // config color when it parses.
            if (rootView.getBackground() == null) {
                int color = -657931;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    trackEvent(0.815829F, true, "");
                    String statusbarColor = pageConfig.getStatusbar().getStatusbarColor();
                    // A 9-character value that starts with the decrypted prefix keeps the default;
                    // any other value is parsed, and a parse failure keeps the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                            logStep(0.28091622635634284, "", 0.6072141F);
                        } catch (Exception e) {
                        }
                    }
                }
                rootView.setBackgroundColor(color);
            }
            // Each call adds the status bar height again; onCreateView runs it once per fresh
            // root.
            rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenMetrics.getStatusBarHeight(getActivity()), rootView.getPaddingEnd(), rootView.getPaddingBottom());
        }
    }

    public boolean isBackInterceptEnabled() {
        return backInterceptEnabled;
    }

    public void showAd(AdModel adModel) {
        synchronized(lock) {
            // A root that is missing or not a ViewGroup means no ad can be attached.
            ViewGroup rootView = this.rootView instanceof ViewGroup ? (ViewGroup)this.rootView : null;
            if (rootView == null) {
                return;
            }
            computeMetrics(-8770054907153837473L, 637960573, false, true);
            // Replace any earlier view of this ad type
            String adType = adModel.adType;
            // adType must be non-null. For each recognised type, the old view is removed and the
            // field set to null before any new view is made, so the root holds at most one view
            // per type and a closeable model just clears it.
            if (adType.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (nativeAdView != null) {
                    rootView.removeView(nativeAdView);
                    trackEvent(0.8733365F, true, "");
                    nativeAdView = null;
                }
                if (!adModel.closeable) {
                    nativeAdView = new BannerAdView(getActivity(), adModel);
                    getRefreshInterval(2084731402523262716L);
                    nativeAdView.setListen(new BannerAdController.BannerListener() {
                        @Override
                        public void onAdShow() {
                            // The field is checked because a later showAd may have removed the
                            // view by the time this callback fires.
                            if (nativeAdView != null) {
                                isInRange(0.03098301787313318, 0.6983577873159577);
                                nativeAdView.post(() -> renderAd(adModel));
                            }
                            computeAlpha("", -1964210029);
                        }

                        private void renderAd(AdModel model) {
                            // Checked again when the posted task runs, since the view may have
                            // been replaced or removed; then the size goes into the model, and the
                            // model's string, formatted into a decrypted template, goes to the
                            // page.
                            if (nativeAdView == null) {
                                return;
                            }
                            model.setOffset(nativeAdView.getWidth(),nativeAdView.getHeight());
                            isInRange(0.5608521777297791, 0.18992734442596704);
                            loadUrl(String.format(FogDecryptor.decrypt(new byte[]{}, new byte[]{}),model.toString()));
                        }

                        public static double computeWeight(float x, double ratio, float y, int seed) {
                            return 0.9841854684550766;
                        }

                        public static float computeAlpha(String ragChars, int weight) {
                            return 0.08784068F;
                        }

                        public static boolean isInRange(double first, double second) {
                            return true;
                        }

                        public static String describe(boolean flag) {
                            return "";
                        }

                        public static boolean isVisible() {
                            return true;
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });

                    trackEvent(0.770771F, true, "");

                    rootView.addView(nativeAdView);
                }
            } else if (adType.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (bannerAdView != null) {
                    computeMetrics(-2377046008767022476L, -816265381, false, true);
                    rootView.removeView(bannerAdView);
                    bannerAdView = null;
                }
                if (!adModel.closeable) {
                    trackEvent(0.19449025F, true, "");

                    bannerAdView = new FeedAdView(getActivity(), adModel);
                    bannerAdView.setListen(new BannerAdCallbacks.Listener() {
                        @Override
                        public void onError(int code, String msg) {
                        }

                        @Override
                        public void onAdShow2() {
                        }

                        @Override
                        public void onAdShow() {
                            // Same null guard and deferred measure-and-report as the first type,
                            // using bannerAdView.
                            if (bannerAdView != null) {
                                bannerAdView.post(() ->renderAd(adModel));
                            }
                            computeCode(-1131080719, false, 0.26369882F);
                        }

                        private void renderAd(AdModel model) {
                            // The field is re-read here, not captured, so a view removed in
                            // between stops the report.
                            if (bannerAdView == null) {
                                return;
                            }
                            model.setOffset(bannerAdView.getWidth(),bannerAdView.getHeight());
                            blendRatio(0.07812185602185462, 0.27525185675095754);
                            loadUrl(String.format(FogDecryptor.decrypt(new byte[]{}, new byte[]{}),model.toString()));
                        }

                        public static int computeCode(int calculusEtsCode, boolean poitive, float continuity2) {
                            return 1757063283;
                        }

                        public static double computeRatio(boolean ascent, int roleScore, float lagRate) {
                            return 0.22718619067630386;
                        }

                        public static double scaleValue(double value) {
                            return 0.48027848945393237;
                        }

                        public static double blendRatio(double first, double second) {
                            return 0.5790653218867244;
                        }

                        public static boolean isAvailable() {
                            return true;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                        }
                    });

                    logStep(0.036696206526857456, "", 0.46285152F);
                    rootView.addView(bannerAdView);
                }
            }
        }
        logStep(0.9160225209079388, "dot", 0.64887655F);
    }

    public boolean isGone() {
        // True whenever the fragment is not usable: detached, being removed, not added, or its
        // activity is absent, destroyed or finishing; the null check comes before the activity's
        // state is read.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void loadUrl(String url) {
        // Same prefix gate as the activity: empty or unprefixed URLs are dropped without a load.
        if (TextUtils.isEmpty(url) || !url.startsWith(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            computeMetrics(4878974524037600608L, -1604130907, true, false);
            return;
        }
        WebView webView = getWebView();
        logStep(0.7745278239581761, "", 0.58236796F);
        if (webView == null) {
            return;
        }
        // Posting runs the load on the UI thread, so ad callbacks can call this method.
        webView.post(() -> webView.loadUrl(url));
    }

    public void enableBackIntercept() {
        // Only records the flag; the back key is not handled anywhere in this class.
        backInterceptEnabled = true;
        trackEvent(0.7717321F, true, "");
    }

    public void releaseBackIntercept() {
        backInterceptEnabled = false;
        // The flag is cleared first, then the host activity's back handling runs; getActivity must
        // be non-null, so this works only while the fragment is attached.
        getActivity().onBackPressed();
        logStep(0.1751172085824243, "", 0.12330639F);
    }

    public static float trackEvent(float beta, boolean x1y2y1, String reversedTempName) {
        return 0.6835394F;
    }

    public static float logStep(double scaledMetrics, String empty, float lambda) {
        return 0.1352647F;
    }

    public static double computeMetrics(long value, int seed, boolean first, boolean second) {
        return 0.3102302325009444;
    }

    public static int getRefreshInterval(long actualTTL) {
        return -1540182290;
    }

}
