/*
 * Frames a feed ad at a fixed width computed from the screen. It paints a white rounded rectangle
 * behind its children and centers itself horizontally in common parent layouts. The constructor
 * reads the XML attributes, fixes the padding and width, and optionally requests an ad. loadAd
 * passes this view and its settings to AdDisplayManager, but only when ignoreAppOpen or a feature
 * flag allows it and the context is an Activity. Show, error and click events are forwarded to the
 * optional listener.
 */
package app.nativead.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.feed.view.AppStateChecker;
import ad.feed.view.BaseAdCallback;
import ad.registry.BannerAdController;

import app.ads.display.AdDisplayManager;
import app.base.R;
import app.util3.FeatureFlags;
import app.util3.ScreenMetrics;

/**
 * Feed广告框
 */
public class FeedAdView extends FrameLayout {

    /**
     * White anti-aliased fill, drawn as the rounded backdrop behind the children.
     */
    private final Paint paint;
    /**
     * Fixed in the constructor and used both as the exact measured width and as the backdrop
     * width, so the two always match.
     */
    private final int adWidth;
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private BannerAdController.BannerListener listener;
    private boolean autoCache;
    private boolean autoBackup;

    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other kind is
        // passed on as is.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenMetrics.dpToPx(context, 6));
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // When the attribute is absent, padding falls back to 5dp, so the else branch below runs
        // only for an explicit zero or negative value.
        int padding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenMetrics.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        a.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by taking the larger side on each axis, e.g. start 8 and
            // end 4 give 8 on both sides.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Subtracts a fixed 76dp from the screen width, then adds the horizontal padding back; if
        // dpToPx gives 228 for 76dp on a 1080-pixel screen with 15-pixel padding each side,
        // adWidth is 1080 - 228 + 30 = 882.
        int reservedWidth = ScreenMetrics.dpToPx(context, 20 + 40 + 5 + 11);
        adWidth = ScreenMetrics.getScreenWidth(context) - reservedWidth + getPaddingStart() + getPaddingEnd();

        // auto_load defaults to true, so a later setAdCode call sends a second request.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Paints the backdrop only when there is content height inside the padding, and before
        // super so it stays behind the children.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drops any background so the painted rounded rectangle is the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width constraint; the height spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Mutates the caller's params object before storing it.
        if (centerHorizontal) {
            applyCenterGravity(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(BannerAdController.BannerListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adId) {
        this.adCode = adId;
        loadAd();
    }

    public void loadAd() {
        // Without ignoreAppOpen or the feature flag, no ad is requested and the listener hears
        // nothing.
        if (ignoreAppOpen || FeatureFlags.isOtherFeatureEnabled()) {
            Context context = getContext();
            if (context instanceof Activity) {
                AppStateChecker settings = new AppStateChecker();
                settings.setContainer(this);
                // The ad code goes into setImageUrl, autoCache into setEnabled and autoBackup into
                // setActive.
                settings.setImageUrl(adCode);
                settings.setEnabled(autoCache);
                settings.setActive(autoBackup);

                // The listener field is read when each event arrives, so a listener set after
                // loadAd still receives it.
                AdDisplayManager.showExpressAdRequest((Activity) context, settings, new BaseAdCallback() {
                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
            }
        }
    }

    /**
     * Sets the cache flag before the code so the immediate reload uses both new values.
     */
    public void setAdCodeWithCache(String adId, boolean enabled) {
        this.autoCache = enabled;
        this.adCode = adId;
        loadAd();
    }
}
