/*
 * Shows a coin balance entry on the home screen when the withdraw feature is enabled in
 * configuration. The view acts as its own LifecycleOwner: attach and detach set CREATED and
 * DESTROYED, and window visibility drives start, resume, pause and stop. The user-info observer
 * registered with this owner is thereby bound to the view's life on screen. The constructor reads
 * an optional layout and text size from XML attributes, inflates, and asks ConfigLoader whether to
 * show the entry. When enabled, each balance update is formatted by updateCoinText, which skips
 * values equal to the last one drawn.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads.sdk.ServiceManager;

import config.ConfigLoader;

import user.WithdrawInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class WithdrawEntryView extends LifecycleFrameLayout implements LifecycleOwner {

    /**
     * Owns the lifecycle handed out by getLifecycle; the view itself moves it through its states.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public WithdrawEntryView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * A null WithdrawInfo is shown as a balance of 0.
     */
    private void setCoinInfo(WithdrawInfo withdrawInfo) {
        long amount = 0;
        if (withdrawInfo != null) {
            amount = withdrawInfo.coin;
        }
        updateCoinText(amount);
    }

    /**
     * Called back by ConfigLoader. Only the enabled branch shows the title, starts observing user
     * info and wires the withdraw tap, which puts the DRAMA_WIDTH_DRAW key into BottomTabManager.
     */
    private void updateVisibility(Boolean visibility) {
        if (visibility) {
            setVisibility(VISIBLE);
            setTextViewString(R.id.tv_withdraw_title, "5oiR55qE6YeR5biB");
            ServiceManager.getUserService().observeUserInfo(this, this::setCoinInfo);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }

    }

    private void observeWithdrawState() {
        ConfigLoader.getInstance().checkEnabled(this::updateVisibility);
    }

    /**
     * coinCount starts at -1, so the first update always draws, even a balance of 0. If the coin
     * view is missing, coinCount is left unchanged.
     */
    private void updateCoinText(long amount) {
        TextView coinTextView = findViewById(cn.app_dialer.library.R.id.tv_coin);
        if (coinTextView != null && coinCount != amount) {
            coinCount = amount;
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // large amounts are shown divided by 10000, marked with "≈" when rounded down
            if (amount >= 10000) {
                // Adds the mark when the floor to two decimals drops digits. Example: 12345 has
                // 12345 % 100 = 45, so it reads ≈1.23, while 20000 reads 2 after trailing zeros
                // are stripped.
                if (amount % 100 > 0) {
                    stringBuilder.append("≈");
                }
                stringBuilder.append(BigDecimal.valueOf(amount)
                        .divide(BigDecimal.valueOf(10_000f), 2, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The unit suffix uses coinTextSize as a density-independent size, separate from
                // the bold number.
                stringBuilder.append(decodeText("5YWD"), new AbsoluteSizeSpan(coinTextSize, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Below 10000 the raw amount is shown in bold with no unit suffix.
                stringBuilder.append(String.valueOf(amount), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            coinTextView.setText(stringBuilder);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Detaching removes the coin observer, so it is registered again on every attach.
        if (getVisibility() == VISIBLE) {
            // Removing first leaves exactly one observer when the view is re-attached while one is
            // still registered.
            ServiceManager.getUserService().removeObservers(this);
            ServiceManager.getUserService().observeUserInfo(this, this::setCoinInfo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED ends the lifecycle. Observers are also removed explicitly so the user service
        // holds no reference to the detached view.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceManager.getUserService().removeObservers(this);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events are sent in lifecycle order, since the registry cannot jump from CREATED to
        // RESUMED without passing through STARTED, and back likewise.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The android:layout attribute can replace the default layout, and android:textSize can change
     * the unit suffix size. The layout is inflated before observeWithdrawState, since the callback
     * looks up child views.
     */
    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = getDefaultLayoutId();
        if (null != attrs) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        if (null != attrs) {
            // A literal integer textSize is used as is. Otherwise a dimension resource is read,
            // and its pixel value is converted to sp.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                coinTextSize = textSize;
            } else {
                textSize = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSize != -1) {
                    coinTextSize = SizeUtils.px2sp(context.getResources().getDimension(textSize));
                }
            }
        }
        inflate(context, layoutId, this);
        observeWithdrawState();
    }

    /**
     * Last balance drawn; -1 means nothing has been drawn yet.
     */
    private long coinCount = -1;

    /**
     * Size of the unit suffix, 14 unless android:textSize overrides it.
     */
    private int coinTextSize = 14;

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }
}
