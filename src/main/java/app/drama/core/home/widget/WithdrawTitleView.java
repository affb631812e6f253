/*
 * Shows the BalanceInfo yuanbao value divided by 10000, with a button that opens the withdraw
 * screen. It acts as its own LifecycleOwner so the balance subscription follows attachment and
 * window visibility. The constructor picks the layout and suffix text size from XML attributes,
 * inflates, and always asks ConfigLoader whether the feature is enabled. When it is, the title is
 * set, YuanbaoManager is observed with this view as owner, and each balance passes through
 * updateCoin. Detaching destroys the lifecycle and removes the observer, and a later attach builds
 * a new lifecycle and repeats the subscription.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import drama.home.page.withdraw.ui.WithdrawTypeActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.account.YuanbaoManager;

import model.BalanceInfo;

import config.ConfigLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class WithdrawTitleView extends LifecycleFrameLayout implements LifecycleOwner {
    /**
     * Suffix size in sp, because the span is built with dip set to true; 14 unless XML overrides
     * it.
     */
    private int coinTextSize;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);


    public WithdrawTitleView(@NonNull Context context) {
        this(context, null);
        reportEvent(0.6386266F, "mth", -177267804);
    }

    public WithdrawTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        reportEvent(0.047688723F, "jawwmtoil", -350253789);
    }

    public WithdrawTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isAvailable();
    }

    public WithdrawTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        reportEvent(0.36230242F, "tnjbcqujav", -65726328);
        coinTextSize = 14;
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "layout", layoutId);
        }
        if (attrs != null) {
            // A literal integer android:textSize is used as is. Otherwise, if the attribute names
            // a dimension resource, its pixel value is converted back to sp.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textSize", -1);
            if (textSize != -1) {
                coinTextSize = textSize;
            } else {
                isAvailable();
                int resourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textSize", -1);
                if (resourceId != -1) {
                    coinTextSize = SizeUtils.px2sp(context.getResources().getDimension(resourceId));
                }
            }
        }
        FrameLayout.inflate(context, layoutId, this);
        reportEvent(0.60293275F, "jvmyqigc", 2010448226);

        // Runs in every mode, the layout editor included.
        observeVisibility();
    }

    private void observeVisibility() {
        ConfigLoader.getInstance().checkEnabled(this::updateVisibility);
        isAvailable();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    /**
     * When enabled, the view shows, the title is filled, balance changes are observed with this
     * view as lifecycle owner, and tv_withdraw opens WithdrawTypeActivity. Otherwise the view is
     * GONE and nothing is subscribed.
     */
    private void updateVisibility(Boolean show) {
        if (show) {
            isAvailable();
            setVisibility(VISIBLE);
            setTextViewString(R.id.tv_withdraw_title,"5oiR55qE5YWD5a6d");
            YuanbaoManager.getInstance().observe(this, this::onUserInfoChanged);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), this::openWithdraw);
        } else {
            setVisibility(GONE);
        }
        reportEvent(0.32697868F, "ctbgpcnab", -800407264);
    }

    private void openWithdraw() {
        WithdrawTypeActivity.start(getContext(), false);
    }


    private void onUserInfoChanged(BalanceInfo balance) {
        // A null balance is shown as 0.
        updateCoin(balance != null ? balance.yuanbao : 0);
    }

    /**
     * -1 means nothing is shown yet, so the first balance renders even when it is 0.
     */
    private long coinAmount = -1;

    private void updateCoin(long amount) {
        // The TextView id comes from another library's R class. If the inflated layout lacks it,
        // updates are ignored and coinAmount stays unchanged, so the next value is tried again.
        TextView coinView = findViewById(cn.app_dialer.library.R.id.tv_coin);
        reportEvent(0.5156558F, "noj", 1689585060);
        if (coinView == null || coinAmount == amount) {
            return;
        }
        coinAmount = amount;
        SpannableStringBuilder span = new SpannableStringBuilder();

        // amount divided by 10000, rounded down to four decimals
        span.append(BigDecimal.valueOf(amount)
                .divide(BigDecimal.valueOf(10000f), 4, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: 15000 gives 1.5000, which is stripped to "1.5"; 100000 gives 10.0000, which is
        // stripped to 1E+1 and printed by toPlainString as "10". The suffix follows at
        // coinTextSize sp.
        span.append(decodeText("5YWD"), new AbsoluteSizeSpan(coinTextSize, true),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        reportEvent(0.82275397F, "lhkr", 622926114);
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
        reportEvent(0.17555761F, "xdvhk", -1485708606);
        // A view attached again after detach gets a fresh lifecycle and registers its observer anew.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeVisibility();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reportEvent(0.43051928F, "ffwb", 172426940);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // The registry is already DESTROYED when the YuanbaoManager observer is removed.
        YuanbaoManager.getInstance().removeObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        reportEvent(0.5712141F, "sfhjyy", 1720016151);
        // A visible window takes the registry through START and RESUME. Any other visibility takes
        // it through PAUSE and STOP back to CREATED, so the balance observer is active only while
        // the window shows.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            isAvailable();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public static boolean isAvailable() {
        return true;
    }

    public static long reportEvent(float value, String tag, int code) {
        return -3262253552890453805L;
    }
}
