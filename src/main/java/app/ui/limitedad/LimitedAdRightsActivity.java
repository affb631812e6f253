/*
 * Shows a limited-time membership offer for one MembershipOption passed in the intent, with a
 * 30-minute countdown that carries over when the screen is left and reopened on the same day.
 * onInitData reads the option, wires the cancel and agree buttons, restores the saved countdown
 * through loadCountdown and starts ticking. onPause and onResume stop and restart the tick on the
 * shared handler. Each tick writes a date_seconds value to default MMKV, and loadCountdown reads
 * that key back. Agreeing starts a payment on the option's first channel, and the screen closes
 * only on a successful result.
 */
package app.ui.limitedad;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.drama.core.data.model.vip.option.MembershipOption;

import java.util.Date;

import app.util4.DateUtils2;
import app.util4.ToastUtil;

import app.drama.PayHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class LimitedAdRightsActivity extends BaseActivity2 {

    /**
     * Set only after the intent yields a non-null option; startCountdown checks it, so nothing
     * ticks once onInitData has finished early.
     */
    private MembershipOption chargeItem;
    /**
     * Today's date as yyyy-MM-dd, used as the prefix of the saved countdown value so that a value
     * from another day is ignored.
     */
    private String dateKey;
    /**
     * 1800 seconds, the starting value whenever no usable same-day value is stored.
     */
    private final int totalSeconds = 30 * 60;
    private int remainingSeconds;
    /**
     * True while a delayed tick is scheduled after at least one tick has run; stopCountdown uses
     * it to know the count was already decremented.
     */
    private boolean countingDown;
    /**
     * True from posting the first tick until it runs, so a second startCountdown call in that
     * window does not post a parallel chain.
     */
    private boolean tickPosted;

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_limited_collection_free_ad_rights;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }


    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        MembershipOption paramItem = null;
        if (getIntent() != null) {
            // API 33 and above use the typed overload; older versions cast the untyped result.
            if (Build.VERSION.SDK_INT >= 33) {
                paramItem = getIntent().getSerializableExtra("chargeItem", MembershipOption.class);
            } else {
                paramItem = (MembershipOption) getIntent().getSerializableExtra("chargeItem");
            }
        }
        // Without an option there is nothing to sell, so the screen closes before any view is
        // wired.
        if (paramItem == null) {
            this.finish();
            return;
        }
        chargeItem = paramItem;
        // Channels are filled before the agree button can be pressed, because onAgreeClick pays
        // with the first channel.
        PayHelper.getInstance().fillChannels(chargeItem);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onCancelClick);
        CheckBox cb_privacy = findViewById(R.id.cb_privacy);
        cb_privacy.setText(decodeText("5bey6ZiF6K+75bm25ZCM5oSP44CK5Lya5ZGY5pyN5Yqh5Y2P6K6u44CL"));
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),
                () -> {
                    onAgreeClick(cb_privacy);
                });

        String realDay = paramItem.getMembershipLevelEnum() != null ? String.valueOf(paramItem.getRealDays()) : "?";
        setTextView(cn.widget.sdk.R.id.tv_title, realDay);

        setTextById(cn.widget.sdk.R.id.btn_positive, "JXPlhYMg6Kej6ZSB5YWo6YOo55+t5Ymn", paramItem.amount);

        // Loading must come first, because startCountdown does nothing while remainingSeconds is
        // 0.
        loadCountdown();

        startCountdown();
    }


    private void loadCountdown() {
        dateKey = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        MMKV mmkv = MMKV.defaultMMKV();
        // A value for today with a numeric seconds part resumes from that number, so today's date
        // followed by _1234 gives 1234. A different date, a missing or non-numeric part, or no
        // value at all restarts at 1800, and a stored 0 keeps the timer from running again today.
        String s = mmkv.decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split("_");
            if (TextUtils.equals(split.length > 0 ? split[0] : "", dateKey)) {
                remainingSeconds = split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1]) ? Integer.valueOf(split[1]) : totalSeconds;
            } else {
                remainingSeconds = totalSeconds;
            }
        } else {
            remainingSeconds = totalSeconds;
        }
    }

    private void onAgreeClick(CheckBox view) {
        // Payment needs the agreement box checked and at least one channel; if either is missing,
        // a toast is shown and nothing is paid.
        if (!view.isChecked()) {
            ToastUtil.showToast("请勾选同意协议");
            return;
        }
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastUtil.showEncodedToast("5bCa5pyq6YWN572u5pSv5LuY5rig6YGT");
            return;
        }
        // Pays with the first channel only. The error and failure callbacks do nothing, so the
        // screen stays open, and only a true result closes it.
        PayHelper.getInstance().pay(activityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayHelper.PayCallback() {
            @Override
            public String getOrderId() {
                return decodeText("5pSv5LuY5Lit");
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onFailure(String s, String s1) {
            }

            @Override
            public void onResult(boolean b) {
                if (b) {
                    finish();
                }
            }
        });
    }


    private void onCancelClick() {
        finish();
    }


    private void startCountdown() {
        // Both onInitData and onResume call this; the flags keep a second call from starting a
        // second tick chain, and a count of 0 posts nothing.
        if (!countingDown && !tickPosted && chargeItem != null && this.remainingSeconds > 0) {
            tickPosted = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tickPosted = false;
                    // The value is shown and saved before it is decremented, so the saved number
                    // is the one last shown: with 1800 left, 1800 is shown and saved, then 1799
                    // waits for the next tick one second later.
                    setTextView(R.id.tv_info, "限时 " + DateUtils2.formatMinutesSeconds(remainingSeconds));
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", dateKey + "_" + remainingSeconds);
                    remainingSeconds--;
                    if (remainingSeconds > 0) {
                        countingDown = true;
                        handler.postDelayed(this, 1000);
                    } else {
                        // Reaching zero saves _0 for today, so later visits today do not restart
                        // the timer.
                        countingDown = false;
                        MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", dateKey + "_0");
                    }
                }
            });
        }
    }

    private void stopCountdown() {
        if (handler != null) {
            // Clears every pending callback and message on the handler, not only the tick.
            handler.removeCallbacksAndMessages(null);
        }
        tickPosted = false;
        // With 1799 left after showing 1800, pausing sets 1800 so that resuming shows 1800 again;
        // if the pause comes before the first tick ran, countingDown is false and nothing is
        // added.
        if (countingDown) {
            countingDown = false;
            // 恢复时重新显示暂停前的秒数
            remainingSeconds = remainingSeconds + 1;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }


}
