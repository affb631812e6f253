/*
 * Hosts a banner ad. The constructor reads the styled attributes (corner radius, gravity, ad code,
 * foreground override, padding, auto-load and refresh interval) and fixes a width that onMeasure
 * imposes and dispatchDraw uses for a white rounded background behind the children. loadAd asks
 * the ServiceManager's AdLoader for a draw ad and throttles itself by the interval using uptime.
 * It reschedules itself on a main-thread Handler, and after the first successful load it observes
 * the hosting ComponentActivity's lifecycle. onDetachedFromWindow clears pending reloads and drops
 * that observer, so a reattached view registers a fresh one on its next load.
 */
package ad.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.sdk.ServiceManager;
import ads.sdk.AdLoader;

import ui.layout.LayoutOptions;

import callback.AdCallbacks;

import app.util3.ScreenMetrics;

import com.app.base.R;

public class BannerAdView extends FrameLayout {

    /**
     * Passed as the LayoutOptions text on each load; null when the attribute is absent and
     * setAdCode has not been called.
     */
    private String adCode;
    /**
     * When true, loadAd skips the check that the app is in the foreground.
     */
    private boolean ignoreAppOpen;
    /**
     * Minimum milliseconds between loads and the auto-refresh period, 30000 by default; zero or
     * less removes the throttle and stops automatic refresh.
     */
    private long interval;


    /**
     * Rounded background radius in pixels; 0, the default, draws no background at all.
     */
    private final int cornerRadius;
    private final Paint paint;
    /**
     * Screen width minus 76dp plus the final horizontal padding; for example 1080px at density 3
     * with 15px padding each side gives 1080 - 228 + 30 = 882.
     */
    private final int width;

    /**
     * Every scheduling path clears its queue first, so at most one reload task from this view is
     * pending.
     */
    private Handler handler;
    private AdCallbacks.DrawCallback listener;
    private LifecycleEventObserver lifecycleObserver; // 绑定的 lifecycle
    /**
     * Uptime of the last load started; 0 means no load yet, so the first call loads immediately.
     */
    private long lastLoadTime;

    /**
     * Resume goes through loadAd, so its throttle still applies. Pause removes the pending reload
     * so nothing loads while paused. Stop and destroy leave it queued, and a reload after destroy
     * returns early on the isDestroyed check.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            syncState();
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * From android:gravity, CENTER_HORIZONTAL by default; written into the parent's layout params
     * rather than used for this view's own children.
     */
    private final int gravity;

    /**
     * 设置布局参数，并按 gravity 调整父布局对应的参数。
     *
     * @param params 布局参数。
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is adjusted in place before the superclass stores it and requests
        // layout.
        applyGravity(params);
        syncState();
        super.setLayoutParams(params);
    }

    /**
     * LinearLayout and FrameLayout params take the gravity value as is. RelativeLayout params only
     * get a CENTER_HORIZONTAL rule, and only when gravity is exactly CENTER_HORIZONTAL. Any other
     * params type is left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = this.gravity;
        } else {
            buildTag(-1256072034, 1375347689015354845L, -1000733548, 0.7025226F);
            if (params instanceof RelativeLayout.LayoutParams) {
                if (this.gravity == Gravity.CENTER_HORIZONTAL) {
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
            } else if (params instanceof FrameLayout.LayoutParams) {
                buildTag(-2139170221, 7263139723940422373L, 1071073680, 0.28168613F);
                ((FrameLayout.LayoutParams) params).gravity = this.gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        if (this.cornerRadius > 0) {
            cancelRefresh();
            final int height = getHeight();
            // Skipped when the vertical padding leaves no content height; for example height 30
            // with 15 top and 15 bottom gives 0 and nothing is drawn.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                int r = cornerRadius;
                // Drawn before the children so they paint over it; it spans the fixed width field
                // rather than getWidth().
                canvas.drawRoundRect(0f, 0f, width, height, r, r, paint);
            }
        }
        buildTag(-572765737, 273122951397702980L, 643668700, 0.5798214F);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops any pending reload so the handler does not call loadAd on a detached view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        adjustSize(true, "xbqmdmu", 0.47574437F);

        // 移除 lifecycle 绑定
        final ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
        syncState();
    }

    public BannerAdView(@NonNull Context context) {
        // Each shorter constructor chains to the four-argument one, where all final fields are
        // assigned.
        this(context, null);
        applyState(true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyState(true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        applyState(true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildTag(-337642807, 7034147468006392027L, 930975887, 0.31608528F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyState(false);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        // The TypedArray is recycled right after the last read, before padding and width are
        // computed.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        this.cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        buildTag(307521850, -2319736449099801597L, 1806798633, 0.19320607F);
        this.gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        this.adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Falls back to 5dp when the attribute is absent; an explicit zero or negative value takes
        // the else branch below.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenMetrics.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        applyState(true);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        typedArray.recycle();
        // A positive padding is applied to all four sides. Otherwise each axis is made symmetric
        // by taking its larger side; for example start 4 and end 10 both become 10.
        if (padding > 0) {
            applyState(true);
            this.setPadding(padding, padding, padding, padding);
        } else {
            int paddingX = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            buildTag(-775143625, 4820476571523234948L, 401066200, 0.45415384F);
            this.setPadding(paddingX, paddingY, paddingX, paddingY);
        }
        // Computed after setPadding so the width includes the padding actually in effect.
        this.width = ScreenMetrics.getScreenWidth(context) - ScreenMetrics.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Placed last so every field loadAd reads is already set.
        if (autoLoad) {
            syncState();
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        applyState(true);
        // Any background set on this view is removed, leaving the painted rounded rectangle as the
        // only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always forced to the computed value whatever the parent offers; only the
        // height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        adjustSize(true, "cuh", 0.21959168F);
    }

    /**
     * Takes effect at the next loadAd check; a reload already posted keeps the delay it was posted
     * with.
     */
    public void setInterval(long millis) {
        interval = millis;
        cancelRefresh();
    }

    /**
     * Used only by the next loadAd call; a load already requested keeps the listener it was given.
     */
    public void setListener(AdCallbacks.DrawCallback listener) {
        this.listener = listener;
        syncState();
    }

    public void loadAd() {
        // Returns without scheduling a retry, so loading resumes only on ON_RESUME or another
        // explicit call.
        if (!ignoreAppOpen && !ServiceManager.getAppInfo().isForeground()) {
            applyState(true);
            return;
        }
        // With any other context nothing loads and nothing is scheduled.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null) {
            buildTag(306232558, 2112264770868150321L, -920010595, 0.9099743F);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                long now = SystemClock.uptimeMillis();
                // Example: interval 30000, last load at 10000, now 25000; 15000 is less than
                // 30000, so the wait branch posts a delay of 30000 - 25000 + 10000 = 15000.
                if (lastLoadTime == 0 || now - lastLoadTime >= interval || interval <= 0) {
                    lastLoadTime = SystemClock.uptimeMillis();
                    AdLoader adLoader = ServiceManager.getAdLoader();
                    LayoutOptions opts = new LayoutOptions(activity, this)
                        .setText(adCode)
                        .setTrackingEnabled(true);
                    syncState();
                    adLoader.loadDrawAd(opts, listener);
                    // The observer is added once per attachment and removed in onDetachedFromWindow.
                    if (lifecycleObserver == null) {
                        cancelRefresh();
                        lifecycleObserver = this::onLifecycleEvent;
                        buildTag(2042800568, 3936016819174657100L, -673971820, 0.35987967F);
                        activity.getLifecycle().addObserver(this.lifecycleObserver);
                    }
                    // Clearing first replaces any older pending reload, keeping one refresh cycle
                    // alive.
                    if (interval > 0) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(this::loadAd, interval);
                    }
                    syncState();
                    return;
                }
                // 距上次加载未满间隔，等到间隔结束再加载
                handler.removeCallbacksAndMessages(null);
                applyState(false);
                handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
                return;
            }
        }
    }

    /**
     * Calls loadAd right away, but inside the interval the new code is used only when the waiting
     * reload runs.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        syncState();
        loadAd();
    }

    public static int applyState(boolean visible) {
        return -1937472396;
    }

    public static double syncState() {
        return 0.8836857391220796D;
    }

    public static float cancelRefresh() {
        return 0.35065055f;
    }

    public static float adjustSize(boolean visible, String icon, float scale) {
        return 0.8123408f;
    }

    public static String buildTag(int first, long value, int second, float scale) {
        return "uwermqnok";
    }
}
