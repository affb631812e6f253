/*
 * Shows a balance, scaled down by 10000, in a tappable frame that opens the withdraw screen, and
 * acts as its own lifecycle owner so it can subscribe to balance and VIP updates. The enabled
 * check from ConfigLoader decides what happens: true applies VIP expiry to visibility, observes
 * balance and VIP changes, and wires the click, while false hides the view. Attach, window
 * visibility and detach move the private LifecycleRegistry through CREATED, STARTED/RESUMED and
 * DESTROYED. Re-attaching after a detach builds a new registry and repeats the enabled check.
 */
package app.drama.main.coin.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.app_dialer.library.R;

import drama.home.page.withdraw.ui.WithdrawTypeActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.account.YuanbaoManager;

import model.BalanceInfo;

import app.drama.VipManager;

import app.member.RewardInfo;

import config.ConfigLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class YuanbaoView extends LifecycleFrameLayout implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry;
    /**
     * Last balance drawn into tv_coin. The value -1 means nothing has been drawn yet, so the first
     * update with any other value always renders, and repeated values are skipped.
     */
    private int coinCount;

    public YuanbaoView(@NonNull Context context) {
        this(context, null);
    }

    public YuanbaoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanbaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanbaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The registry starts INITIALIZED and only advances once the view is attached and its
        // window reports visibility.
        lifecycleRegistry = new LifecycleRegistry(this);
        coinCount = -1;
        inflate(context, com.finedrama.newspringbrush.R.layout.view_drama_yuanbao, this);
        // Observers and the click handler are registered only inside this callback, and a false
        // answer hides the view instead.
        ConfigLoader.getInstance().checkEnabled(aBoolean -> onLoginStateChanged(aBoolean));
    }

    private void onLoginStateChanged(Boolean aBoolean) {
        if (aBoolean) {
            updateVisibility(VipManager.getInstance().isExpired());
            // Both observers are bound to this view's own lifecycle and are also removed
            // explicitly in onDetachedFromWindow.
            YuanbaoManager.getInstance().observe(this, balanceInfo -> onYuanbaoChanged(balanceInfo));
            QfqFunctionUtil.setClickEvent(this, () -> openRechargePage());
            VipManager.getInstance().observe(this, rewardInfo -> onAccountEvent(rewardInfo));
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The reward payload is ignored, and any VIP event just re-reads the current expiry flag.
     */
    private void onAccountEvent(RewardInfo rewardInfo) {
        updateVisibility(VipManager.getInstance().isExpired());
    }

    private void openRechargePage() {
        WithdrawTypeActivity.start(getContext(), false);
    }

    private void onYuanbaoChanged(BalanceInfo balanceInfo) {
        // A null balance is drawn as 0.
        showBalance(balanceInfo == null ? 0 : balanceInfo.yuanbao);
    }

    /**
     * setVisibility is called only when the state actually changes: expired hides the view and not
     * expired shows it.
     */
    private void updateVisibility(boolean isExpired) {
        if (isExpired && getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else if (!isExpired && getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    private void showBalance(int yuanbao) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (tvCoin == null) {
            return;
        }
        // Example: 12345 becomes 1.2345, and 15000 becomes 1.5 once trailing zeros are stripped.
        // An int divided by 10000 always fits in four decimals, so FLOOR never drops digits here.
        if (coinCount != yuanbao) {
            coinCount = yuanbao;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // the balance is shown in units of 10000, with up to four decimals
            BigDecimal yuan = BigDecimal.valueOf(yuanbao).divide(BigDecimal.valueOf(10000.0f), 4, RoundingMode.FLOOR).stripTrailingZeros();
            builder.append(yuan.toPlainString(),
                    new StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The unit suffix follows the bold number at a fixed size of 8dp.
            builder.append(decodeText("5YWD"),
                    new AbsoluteSizeSpan(8, true),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvCoin.setText(builder);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A LifecycleRegistry cannot leave DESTROYED, so a view re-attached after a detach needs a
        // fresh registry. It must also re-run the enabled check, because both observers were
        // removed on detach.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            ConfigLoader.getInstance().checkEnabled(aBoolean -> onLoginStateChanged(aBoolean));
        }
        // Attach only reaches CREATED, and STARTED and RESUMED come from
        // onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Marks the lifecycle DESTROYED and drops both subscriptions, which onAttachedToWindow
        // relies on to rebuild them on the next attach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        YuanbaoManager.getInstance().removeObserver(this);
        VipManager.getInstance().removeObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visible window sends ON_START then ON_RESUME, and any other visibility sends ON_PAUSE
        // then ON_STOP.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
