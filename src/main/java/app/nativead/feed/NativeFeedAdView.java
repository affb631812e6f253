/*
 * A FrameLayout that inflates an ad layout chosen by XML attributes, then fills it with a feed ad
 * sized to that layout's main image. load() is gated by a feature flag and a live Activity, and it
 * makes the view laid out but unseen. It then posts fillAd() so the image's measured size is
 * known. fillAd() hides the container and passes the layout, size and ad code to AdDisplayManager.
 * Error, show and timer callbacks are forwarded to the optional listener.
 */
package app.nativead.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.feed.view.BaseFeedAdCallback;

import app.util3.FeatureFlags;
import app.util3.ScreenMetrics;

import codec.StringDecoder;

import app.ads.display.AdDisplayManager;
import app.ads.sdk.R;
import app.base.BaseApplication;

/**
 * 信息流广告view，可指定广告样式，默认大图样式
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * May be null; every forwarding callback checks it first, so callbacks before setListener are
     * dropped.
     */
    private BaseFeedAdCallback listener;

    /**
     * Read once from attributes (default true) and consulted on every setLayoutParams call.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Falls back to 5dp only when the padding attribute is absent; an explicit 0 reaches the
        // else branch below.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenMetrics.dpToPx(context, 5.0F));//默认5dp
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Also passed to AdDisplayManager, so the inflated layout and the ad request use the same
        // resource.
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric by taking the larger side, e.g. start 4px and end 8px become
            // 8px on both.
            int p = Math.max(getPaddingStart(), getPaddingEnd());
            int t = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(p, t, p, t);
        }

        // Runs from the constructor before the view is attached; the posted fill waits for layout.
        if (autoLoad) {
            load();
        }
    }

    /**
     * 在主图布局完成后加载广告
     */
    public void load() {
        // Stops unless ignoreAppOpen is set or the feature flag is on.
        if (!ignoreAppOpen && !FeatureFlags.isOtherFeatureEnabled()) {
            return;
        }

        // A context that is not itself an Activity, such as a wrapper, makes load do nothing.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        //先隐藏信息流广告
        if (getVisibility() == GONE) {
            // A GONE view is skipped by layout, so the image would keep a zero size; INVISIBLE is
            // still measured.
            setVisibility(INVISIBLE);
        }

        String tag = BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        // The inflated layout must contain an ImageView with this tag, otherwise the next line
        // throws.
        ImageView view = findViewWithTag(tag);
        // Posting defers the fill until after the pending layout pass, so getWidth and getHeight
        // return measured sizes.
        view.post(() -> fillAd(view, activity));
    }

    private void fillAd(ImageView view, Activity activity) {
        int imageWidth = view.getWidth();
        int imageHeight = view.getHeight();
        // Sizes are read above, before the container is hidden.
        setVisibility(View.GONE);//在未加载完广告之前隐藏广告View
        AdDisplayManager.showFeedAdInternal(activity,
                layoutId, this, removeIfClicked, imageWidth, imageHeight, adCode, new BaseFeedAdCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // 格式化的错误信息未被使用
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                        // On error the container stays hidden before the listener is told.
                        NativeFeedAdView.this.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void resetTimer() {
                        if (listener != null) {
                            listener.resetTimer();
                        }
                    }
                });
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // Changes the passed params in place, so the caller's object gains the centering too.
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // LayoutParams of any other parent type are passed on unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //去掉背景颜色
        if (getBackground() != null) {
            // setBackground invalidates the view, so the next draw finds no background and skips
            // this step.
            setBackground(null);
        }
    }

    public void setListener(BaseFeedAdCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        // Read only when fillAd runs, so a code set after load() but before the posted fill is
        // still used.
        this.adCode = adCode;
    }
}
