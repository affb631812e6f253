/*
 * Shows a banner ad inside this layout and reloads it on a timer. refreshBanner applies a minimum
 * gap between loads and checks that the host FragmentActivity is still alive. On the first call it
 * waits for layout, then builds the ad loader and a lifecycle observer. loadAd destroys the
 * previous ad, loads a new one, maps each ad event to a shown/hidden flag for Callback2, and
 * schedules the next refreshBanner. All timing runs on one main-looper Handler whose queue is
 * cleared before each new post, so only one refresh is ever pending. Attach, detach, pause and
 * resume start and stop that loop.
 */
package app.nativead.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.config.model.AdRequest;

import ad.registry.AdSdkManager;
import ad.registry.BannerAdCallbacks;

import app.util3.ScreenMetrics;

import app.analytics.AccountHelper;

import app.base.R;

/**
 * Banner广告View
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Read from XML and put unchanged into the AdRequest that is built on the first layout.
     */
    private final String bannerAdCode;
    private final Handler handler;
    /**
     * Minimum gap between loads, in milliseconds; the XML default is 30000.
     */
    private long intervalMillis;
    /**
     * Created lazily on the first global layout after refreshBanner, then kept; detaching only
     * destroys its current ad, so a later refresh reuses it.
     */
    private BannerAdCallbacks bannerLoader;
    private Callback2 callback;
    /**
     * Uptime of the last loadAd call; 0 means no load yet or refreshing was stopped, and then
     * refreshBanner skips the throttle.
     */
    private long lastLoadTime;
    /**
     * Added to the activity lifecycle once, when the loader is created; it is re-added on attach
     * and removed on detach.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        bannerAdCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoloadBanner = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();

        // Without auto_load_banner (default false), nothing loads until a caller invokes
        // refreshBanner.
        if (autoloadBanner) {
            refreshBanner();
        }
    }

    private void loadAd() {
        // With no loader yet, the caller is told the banner is hidden.
        if (bannerLoader == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }

        // Stamped before loading, so the throttle in refreshBanner measures from the start of each
        // request.
        lastLoadTime = SystemClock.uptimeMillis();
        bannerLoader.destroy();
        bannerLoader.loadAd(this, new BannerAdCallbacks.Listener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdFailed() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        // Replaces any pending refresh with one a full interval away; when it fires, the elapsed
        // time equals the interval, so the throttle lets it load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshBanner, intervalMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only set after refreshBanner has run with a FragmentActivity context, so the cast holds
        // here.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the timer, unhooks the observer and destroys the ad so nothing fires for a view
        // that left the window.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (bannerLoader != null) {
            bannerLoader.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void refreshBanner() {
        long currentTimeMillis = SystemClock.uptimeMillis();
        // Too soon: reschedule for the remaining time, e.g. interval 30000, last load at 100000,
        // now 110000, so the delay is 20000.
        if (lastLoadTime != 0 && currentTimeMillis - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshBanner, intervalMillis - currentTimeMillis + lastLoadTime);
            return;
        }

        Context context = getContext();
        // Loads only for a live FragmentActivity; any other context silently does nothing.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else {
            return;
        }

        if (bannerLoader == null) {
            // Waits for layout so getMeasuredHeight gives the real height for the ad size; the
            // listener removes itself on its first call.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
                    // Resume restarts the loop through the throttle; pause only cancels the
                    // pending refresh and keeps lastLoadTime.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        refreshBanner();
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }

                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Repeated refreshBanner calls before the first layout can queue several
                    // listeners; only the first one creates the loader.
                    if (bannerLoader != null) {
                        return;
                    }
                    FragmentActivity activity = (FragmentActivity) context;
                    int w = ScreenMetrics.getScreenWidth(activity.getApplicationContext());
                    AdRequest adRequest = new AdRequest.Builder().adCode(bannerAdCode)
                            .adViewAcceptedSize(w, getMeasuredHeight())
                            .userId(AccountHelper.getUserId()).build();
                    bannerLoader = AdSdkManager.getAdFactory().createDrawAd(adRequest, activity);
                    if (lifecycleObserver == null) {
                        lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                        activity.getLifecycle().addObserver(lifecycleObserver);
                    }
                    loadAd();
                }
            });
        } else {
            loadAd();
        }
    }

    public void setIntervalMillis(long milliseconds) {
        this.intervalMillis = milliseconds;
        // Applies the new interval at once: it loads now if the time since the last load already
        // exceeds it, otherwise it reschedules for the remainder.
        refreshBanner();
    }

    public void stopRefreshing() {
        handler.removeCallbacksAndMessages(null);
        // Resetting lastLoadTime makes the next refreshBanner load immediately; a lifecycle resume
        // still calls refreshBanner.
        lastLoadTime = 0;
    }

    /**
     * Receives true when an ad shows, and false on close, error, failure, or when no loader exists
     * yet.
     */
    public interface Callback2 {
        void onVisibilityChanged(boolean visibility);
    }
}
