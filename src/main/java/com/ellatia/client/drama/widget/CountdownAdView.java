/*
 * Shows a daily countdown banner, 30 minutes by default, and stores the seconds left in MMKV under
 * today's date so the count carries over between app starts on the same day. The constructor
 * inflates the layout, loads the stored count and requests recharge options; once an option with
 * optionType 1 arrives, it calls refreshVisibility. refreshVisibility checks VIP state, app config
 * and today's stored ad-block count, then runs a one-second tick on the main looper that hides the
 * view at zero. The view starts flagged as in background, so it stays hidden until a bound
 * lifecycle reaches onResume. A click opens LimitedAdRightsActivity with the chosen option.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import app.drama.core.data.model.vip.option.MembershipOption;
import app.ui.limitedad.LimitedAdRightsActivity;

import java.util.Date;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.util4.DateUtils2;
import app.util4.RequestBuilder;

import bean.PackageListResponse;

import app.drama.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountdownAdView extends FrameLayout {
    /**
     * Thirty minutes in seconds, used whenever no valid count is stored for today.
     */
    private final int defaultCountdown = 30 * 60;

    /**
     * The "yyyy-MM-dd" date that remainingSeconds belongs to; isWatchAdBlocked compares it with
     * the current date and reloads the count when the day has changed.
     */
    private String today;
    private int remainingSeconds;

    private Handler handler;
    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;

    private boolean inBackground;
    private boolean paused;
    /**
     * True while a tick is scheduled; settleCountdown uses it to give back the second the last
     * tick took off early.
     */
    private boolean running;
    /**
     * Set after a click, so the next refreshVisibility reloads the count from storage instead of
     * resuming it.
     */
    private boolean launched;

    private MembershipOption chargeItem;

    public CountdownAdView(@NonNull Context context) {
        this(context, null);
    }

    public CountdownAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CountdownAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only the lifecycle observer's onResume clears this flag, so nothing shows before
        // bindLifecycle is called and the owner resumes.
        inBackground = true;
        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);
        setVisibility(View.GONE);
        loadCountdown();
        RequestBuilder.ofAsync(ServiceManager.getInstance().getConfig().getBaseUrl(), "ellatia/recharge-index").addParam("optionType", 1).execute(new HttpApi.RequestCallback<PackageListResponse>() {
            @Override
            public Class<PackageListResponse> getClazz() {
                return PackageListResponse.class;
            }

            @Override
            public void onSuccess(PackageListResponse result) {
                if (result != null && CollectionUtils.isNotEmpty(result.list)) {
                    // refreshVisibility keeps the view hidden while chargeItem is null.
                    chargeItem = CollectionUtils.find(result.list, it -> it.optionType == 1);
                    refreshVisibility();
                }
            }
        });
        QfqFunctionUtil.setClickEvent(this, this::openRecharge);
    }

    // The saved countdown is stored as "<date>_<seconds left>".
    private void loadCountdown() {
        today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        String countdown = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(countdown)) {
            String[] values = countdown.split("_");
            String date = values.length > 0 ? values[0] : "";
            if (isSameText(date, today)) {
                // For example, a stored value of "<today>_1200" gives 1200, while "<today>_" or a
                // non-digit suffix gives 1800; any other date goes to the default.
                int rs = values.length > 1 && !TextUtils.isEmpty(values[1]) && TextUtils.isDigitsOnly(values[1]) ? Integer.valueOf(values[1]) : defaultCountdown;
                remainingSeconds = rs;
                return;
            }
        }
        remainingSeconds = defaultCountdown;
    }

    private void startCountdown() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Removes any earlier tick so two runnables never count down at the same time.
        stopCountdown();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    running = false;
                    // Stores zero for today, so later reloads on the same day keep the view
                    // hidden.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_0");
                    setVisibility(View.GONE);
                } else {
                    TextView tvCountdown = findViewById(R.id.tv_countdown);
                    tvCountdown.setText(DateUtils2.formatMinutesSeconds(remainingSeconds));
                    // The stored value is the number shown, saved before the decrement; for
                    // example, the view shows 300, stores 300, and remainingSeconds becomes 299.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + remainingSeconds);
                    remainingSeconds--;
                    running = true;
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void stopCountdown() {
        if (handler != null) {
            // Passing null removes every pending callback on this handler, which here is only the
            // tick.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private boolean isSameText(String cs1, String cs2) {
        return TextUtils.equals(cs1, cs2);
    }

    private void openRecharge() {
        Context context = getContext();
        context.startActivity(new Intent(getContext(), LimitedAdRightsActivity.class).putExtra("chargeItem", chargeItem));
        launched = true;
    }

    /**
     * Returns true only when today's "today_watch_ad_2_block_count" record holds more than 2:
     * "<today>_3" gives true, "<today>_2" or a record from another day gives false.
     */
    private boolean isWatchAdBlocked() {
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(today, this.today)) {
            loadCountdown();
        }
        String adBlocked = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
        if (!TextUtils.isEmpty(adBlocked)) {
            String[] values = adBlocked.split("_");
            String dateStr = values.length > 0 ? values[0] : "";
            String date = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
            if (isSameText(dateStr, date)) {
                int rs = values.length > 1 && !TextUtils.isEmpty(values[1]) && TextUtils.isDigitsOnly(values[1]) ? Integer.valueOf(values[1]) : 0;
                return rs > 2;
            }
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the observer so later lifecycle events don't refresh a detached view.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        stopCountdown();
    }

    public void refreshVisibility() {
        if (inBackground || paused) {
            return;
        }
        // The view shows only when all five conditions hold; otherwise it is hidden.
        if (!VipManager.getInstance().isExpired() && ServiceManager.getAppInfo().isShowLimitedAd() && ServiceManager.getAppInfo().getLimitedAdCount() > 0 && isWatchAdBlocked() && chargeItem != null) {
            // A running count that has not led to a click simply continues from memory.
            if (remainingSeconds > 0 && !launched) {
                startCountdown();
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(VISIBLE);
                }
            } else {
                // After a click, or once the count reaches zero, the count is reloaded from
                // storage: a new day restarts at 1800, and a count already at zero today keeps the
                // view hidden.
                launched = false;
                stopCountdown();
                loadCountdown();
                if (remainingSeconds > 0) {
                    startCountdown();
                    if (getVisibility() != View.VISIBLE) {
                        setVisibility(VISIBLE);
                    }
                } else {
                    if (getVisibility() == View.VISIBLE) {
                        setVisibility(GONE);
                    }
                }
            }
        } else {
            if (getVisibility() == View.VISIBLE) {
                setVisibility(GONE);
            }
        }
    }

    public void pause() {
        // The flag makes repeated pause or resume calls do nothing.
        if (!paused) {
            paused = true;
            settleCountdown();
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            refreshVisibility();
        }
    }

    public void settleCountdown() {
        // Has no effect while the view is active and visible, because the tick is stopped only
        // when paused or in background.
        if (paused || inBackground) {
            stopCountdown();
            // The running tick already counted down a second that did not pass.
            if (running) {
                running = false;
                // For example, after the tick shows 300 it leaves 299 in memory; adding the second
                // back means the view shows 300 again when it resumes.
                remainingSeconds++;
            }
        }
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Passing null clears the lifecycle but keeps the old observer reference.
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            if (this.lifecycleObserver != null) {
                // The old observer is removed from the newly given lifecycle, not from the one it
                // was added to earlier.
                lifecycle.removeObserver(this.lifecycleObserver);
                this.lifecycleObserver = null;
            }
            this.lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    inBackground = false;
                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    inBackground = true;
                    settleCountdown();
                }
            };
            lifecycle.addObserver(this.lifecycleObserver);
        }
    }
}
