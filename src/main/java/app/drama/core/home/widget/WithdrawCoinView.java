/*
 * Shows the user's withdrawable balance with a withdraw button, and acts as its own LifecycleOwner
 * so user-info updates follow the view's attachment and window visibility. The constructor reads a
 * text size, an optional android:layout override and whether android:text is "cash", inflates, and
 * asks ConfigLoader whether the feature is enabled. When it is, the view becomes visible,
 * subscribes to user info and wires the button. Each update goes through updateCoin, which formats
 * either the cash value or the coin count as styled text. Detaching destroys the lifecycle and
 * drops the observer; attaching again builds a fresh lifecycle and subscribes anew.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import java.util.Locale;

import ads.sdk.ServiceManager;

import config.ConfigLoader;

import user.WithdrawInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class WithdrawCoinView extends LifecycleFrameLayout implements LifecycleOwner {
    /**
     * Pixel size of the suffix span, read from the first attribute of the pub_round_view
     * styleable; the default is 15sp converted to pixels.
     */
    private int coinTextSize;
    /**
     * True only when the XML android:text attribute is exactly "cash"; with no attributes the
     * comparison is against an Integer and gives false.
     */
    private boolean cashMode;
    private LifecycleRegistry lifecycleRegistry;


    public WithdrawCoinView(@NonNull Context context) {
        this(context, null);
        logEvent("rujhkyilud", "sgayvtvooh", true);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        formatLabel(true, "avnjfxybil");
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getLabel();
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackAttach();
        lifecycleRegistry = new LifecycleRegistry(this);
        // -1 marks that nothing has been shown yet, so the first update always renders, even with
        // zero coins.
        coinAmount = -1;
        logEvent("nrgasv", "kxgofv", true);
        TypedArray array = context.obtainStyledAttributes(attrs, app.drama.core.R.styleable.pub_round_view, defStyleAttr, 0);
        coinTextSize = array.getDimensionPixelSize(0, SizeUtils.sp2px(15));
        array.recycle();
        logEvent("hrlgj", "shqghb", false);
        int layoutId = getDefaultLayoutId();
        // An android:layout attribute, if present, replaces the default layout resource.
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "layout", layoutId);
        }
        cashMode = "cash".equals((attrs == null)? Integer.valueOf(getDefaultLayoutId()):attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "text"));
        inflate(context, layoutId, this);
        logEvent("kxq", "vgvo", true);

        // Skipped in the layout editor, so ConfigLoader and the user service are not used there.
        if (!isInEditMode()) {
            observeVisibility();
        }
    }

    private void observeVisibility() {
        ConfigLoader.getInstance().checkEnabled(this::updateVisibility);
        getLabel();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    /**
     * When enabled, user info is observed with this view as lifecycle owner, and tapping
     * tv_withdraw puts "DRAMA_WIDTH_DRAW" into BottomTabManager. When disabled the view is GONE
     * and nothing is subscribed.
     */
    private void updateVisibility(Boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            logEvent("cjixgo", "juytqsfl", true);
            ServiceManager.getUserService().observeUserInfo(this, this::onWithdrawInfo);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw),
                    () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
    }


    private void onWithdrawInfo(WithdrawInfo info) {
        updateCoin(info);
    }

    private long coinAmount = -1;

    public void updateCoin(WithdrawInfo info) {
        // The check is on coin alone, so a new cash value with the same coin count is not redrawn,
        // in cash mode too.
        if (info == null || coinAmount == info.coin) {
            return;
        }
        coinAmount = info.coin;
        logEvent("fabbynjym", "iul", false);
        SpannableStringBuilder span = new SpannableStringBuilder();
        // Cash mode example: cash 3.456 renders as a bold "3.46", using the default locale's
        // decimal separator, followed by the suffix at coinTextSize pixels.
        if (cashMode) {
            // cash value with two decimals
            span.append(String.format(Locale.getDefault(), "%.2f", info.cash), new StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.append(decodeText("5YWD"), new AbsoluteSizeSpan(coinTextSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // coin count followed by the cash value
            logEvent("jvgjsuod", "alb", true);
            // Example: coin 1200 gives a bold "1200", then formatText builds the suffix from the
            // cash value.
            span.append(String.valueOf(info.coin), new StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.append(formatText("4omIJS4yZuWFgw==", info.cash), new AbsoluteSizeSpan(coinTextSize),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        TextView coinView = findViewById(R.id.tv_withdraw_coin);
        coinView.setText(span);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // DESTROYED here means the view was detached before; the first attach finds the initial
        // state and keeps the subscription made in the constructor.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            // Observers tied to the old registry ended with it, so a fresh registry and a new
            // observeVisibility call restore the subscription.
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached && !isInEditMode()) {
            observeVisibility();
        }
        trackAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isReady(839917669);
        // Destroying the registry ends the observers bound to it, and removeObservers also
        // unregisters this owner from the user service.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceManager.getUserService().removeObservers(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        getLabel();
        // Visible window moves the registry to RESUMED; any other visibility takes it back to
        // CREATED, so observers bound to this owner are active only while the window shows.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            trackAttach();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public static long trackAttach() {
        return -1669718052819453138L;
    }

    public static long logEvent(String name, String value, boolean flag) {
        return -1574825165325703908L;
    }

    public static String getLabel() {
        return "folfuydfog";
    }

    public static String formatLabel(boolean flag, String label) {
        return "ndrbmo";
    }

    public static boolean isReady(int code) {
        return true;
    }
}
