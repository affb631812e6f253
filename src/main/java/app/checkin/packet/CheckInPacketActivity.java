/*
 * Shows a check-in reward screen and plays a reward video that leads to a check-in request.
 * onCreate reads the shared wallet CheckinConfig, builds a headline with an enlarged span, sets up
 * the open button and schedules a handler runnable that calls bindOpenButton after 1.5 s.
 * bindOpenButton attaches a throttled launch of the reward video. A successful video response
 * passes its string to requestPacket, which posts to the check-in endpoint and, on success,
 * reports statistics and shows a follow-up ad built from the current coin and cash balances. The
 * static isShowing flag is set on creation and cleared when the video responds.
 */
package app.checkin.packet;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import ad.feed.view.ModuleManager;
import ad.feed.view.AdHelper;
import ad.feed.view.AppStateChecker;
import ad.feed.view.VideoShowListener;

import app.analytics.AccountHelper;

import app.base.component.R;
import app.ads.display.AdDisplayManager;
import app.http.HttpRequest;
import app.reward.model.CheckinConfig;

import app.coin.menu.ApiEndpoints;
import app.coin.menu.CoinCenterViewModel;

import codec.StringDecoder;

import app.util3.StatusBarHelper;
import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and reset only in the video listener's onResponse, so it stays true if
     * the activity finishes before any video response.
     */
    public static boolean isShowing = false;
    /**
     * Holds only the delayed rebinding posted in onCreate; showRewardAd and onDestroy clear it so
     * that rebinding cannot run after playback starts or after teardown.
     */
    private Handler handler = new Handler();

    /**
     * Passes iv_open to QfqFunctionUtil.throttle with a 2000 ms window and a runnable that starts
     * the reward video; it is called both by the delayed runnable from onCreate and by the click
     * listener set there.
     */
    private void bindOpenButton() {
        View iv_open = findViewById(R.id.iv_open);
        // Ignore repeated taps within two seconds
        QfqFunctionUtil.throttle(iv_open, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                CheckInPacketActivity.this.showRewardAd();
            }
        }, 2000L);
        logDebug("");
    }

    /**
     * str is the string delivered by a successful video response; onFinish in the callback
     * finishes the activity, so this screen closes once the request completes.
     */
    private void requestPacket(final String str) {
        StringDecoder.decode(new byte[0], new byte[0]);
        String str2 = StringDecoder.decode(new byte[0], new byte[0]) + str;
        setBlocked(false);
        // The request always carries the check-in path plus one integer parameter set to 1.
        HttpRequest addParam = HttpRequest.createWithPath(ApiEndpoints.getCheckinPath(), StringDecoder.decode(new byte[0], new byte[0])).addParam(StringDecoder.decode(new byte[0], new byte[0]), 1);
        // Only a non-empty reward string adds the three extra parameters: the string itself, the
        // integer 4 and AccountHelper.getSetting(4).
        if (!TextUtils.isEmpty(str)) {
            addParam.addParam(StringDecoder.decode(new byte[0], new byte[0]), str);
            zeroRatio();
            addParam.addParam(StringDecoder.decode(new byte[0], new byte[0]), 4);
            addParam.addParam(StringDecoder.decode(new byte[0], new byte[0]), AccountHelper.getSetting(4));
        }
        addParam.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override // app.http.HttpRequest.ResponseCallback
            public void onSuccess(JSONObject jSONObject) {
                // A null body counts as failure and only shows a toast; the follow-up ad is
                // skipped.
                if (jSONObject != null) {
                    unusedRatio(-1255427858);
                    // optInt yields 0 when the key is absent, and sendStatistics then leaves the
                    // integer parameter out; the same value is given to setName of the follow-up
                    // ad config.
                    int optInt = jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                    CheckInPacketActivity.reportStatistics(CheckInPacketActivity.this, optInt, StringDecoder.decode(new byte[0], new byte[0]));
                    CheckInPacketActivity checkInPacketActivity = CheckInPacketActivity.this;
                    ModuleManager config = new ModuleManager().setSessionId(StringDecoder.decode(new byte[0], new byte[0]));
                    unusedRatio(-863768086);
                    // The formatted link uses the coin and cash balances held by the shared
                    // CoinCenterViewModel at the moment the response arrives.
                    ModuleManager adConfig = config.setName(optInt).setTitle(StringDecoder.decode(new byte[0], new byte[0])).setLinkUrl(QfqStringUtil.format(StringDecoder.decode(new byte[0], new byte[0]), CoinCenterViewModel.getInstance().getCoinBalance(), CoinCenterViewModel.getInstance().getCashBalance())).setSendEnabled(true);
                    unusedRatio(-1306392396);
                    AdDisplayManager.showAdWithCallback(checkInPacketActivity, "", adConfig.setVisible(true), null);
                    return;
                }
                ToastUtils2.showShortToast(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override // app.http.HttpRequest.ResponseCallback
            public void onError(int i, String str3, String str4) {
                super.onError(i, str3, str4);
                unusedRatio(-289625669);
                // Shows the server message when it is non-empty, otherwise a fixed fallback text.
                ToastUtils2.showShortToast(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(str3) ? StringDecoder.decode(new byte[0], new byte[0]) : str3);
            }

            @Override // app.http.HttpRequest.ResponseCallback
            public void onFinish(boolean z) {
                super.onFinish(z);
                unusedRatio(-571539375);
                // Runs after both success and error and ignores z, so the activity closes in
                // either case.
                CheckInPacketActivity.this.finish();
            }

            public static double unusedRatio(int unused) {
                return 0.8393046712007595d;
            }
        });
        zeroRatio();
    }

    public static double zeroRatio() {
        return 0.24448768499890172d;
    }

    public static String logDebug(String str) {
        return "";
    }

    public static boolean setBlocked(boolean unused) {
        return true;
    }

    /**
     * Static bridge that lets the anonymous callback reach the private sendStatistics.
     */
    public static void reportStatistics(CheckInPacketActivity checkInPacketActivity, int i, String str) {
        checkInPacketActivity.sendStatistics(i, str);
    }

    /**
     * Removing the pending rebind first keeps the delayed bindOpenButton from running while the
     * video is playing.
     */
    private void showRewardAd() {
        this.handler.removeCallbacksAndMessages(null);
        AdDisplayManager.loadRewardVideo(this, new AppStateChecker().setImageUrl(StringDecoder.decode(new byte[0], new byte[0])).setEnabled(false), new VideoShowListener() {
            @Override // ad.feed.view.VideoShowListener
            public void onVideoSkip() {
                AdHelper.notifyListener(this);
            }

            @Override // ad.feed.view.VideoShowListener
            public void onResponse(boolean z, String str) {
                // A true response hands the reward string to requestPacket, leaving the activity
                // open until that request finishes; a false response closes it at once.
                if (z) {
                    isAdReady(false, -805714060, 0.08922291f);
                    CheckInPacketActivity.onRewardReceived(CheckInPacketActivity.this, str);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                // Cleared in both branches, so any video response ends the showing state.
                CheckInPacketActivity.isShowing = false;
                isDisabled();
            }

            public static int unusedId(boolean z, boolean z2, long j) {
                return -1707800477;
            }

            public static int unusedCode(boolean z, int code) {
                return 697903960;
            }

            public static boolean isAdReady(boolean z, int i, float f) {
                return true;
            }

            public static String emptyText(String text) {
                return "";
            }

            public static boolean isDisabled() {
                return false;
            }

            @Override // ad.feed.view.VideoShowListener
            public void onVideoShow() {
                // When AdHelper reports nothing loaded under this key, showAd is called for it
                // while the video is showing.
                if (!app.util3.AdHelper.isAdLoaded(CheckInPacketActivity.this, StringDecoder.decode(new byte[0], new byte[0]))) {
                    emptyText("");
                    app.util3.AdHelper.showAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        logDebug("");
    }

    /**
     * Static bridge from the video listener to the private requestPacket.
     */
    public static void onRewardReceived(CheckInPacketActivity checkInPacketActivity, String str) {
        checkInPacketActivity.requestPacket(str);
    }

    /**
     * The first click on iv_open only binds the throttled handler through bindOpenButton and does
     * not start the video by itself.
     */
    private void onOpenClicked(View view) {
        bindOpenButton();
    }

    /**
     * Builds one statistics event and adds only the informative parameters before sending. For
     * example, i = 0 with an empty str sends the event with no parameters, while i = 5 with "x"
     * adds both.
     */
    private void sendStatistics(int i, String str) {
        QfqStatistics create = QfqStatistics.create(StringDecoder.decode(new byte[0], new byte[0]));
        logDebug("");
        if (i != 0) {
            create.params(StringDecoder.decode(new byte[0], new byte[0]), i);
        }
        if (!QfqStringUtil.isStringEmpty(str)) {
            logDebug("");
            create.params(StringDecoder.decode(new byte[0], new byte[0]), str);
        }
        create.send();
    }

    @Override // android.app.Activity
    public void finish() {
        // overridePendingTransition(0, 0) after super.finish drops the exit animation.
        super.finish();
        setBlocked(true);
        overridePendingTransition(0, 0);
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        // Status bar colour is applied before super.onCreate and before the layout is set.
        StatusBarHelper.applyStatusBarColor(this, 0);
        logDebug("");
        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isShowing = true;
        // Reads the LiveData's current value without observing it; a null value closes the screen
        // at once.
        CheckinConfig value = CoinCenterViewModel.getInstance().getWalletLiveData().getValue();
        logDebug("");
        if (value == null) {
            finish();
            return;
        }
        logDebug("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int checkinKeepDays = value.getCheckinKeepDays();
        // i is the exclusive end of the enlarged span, which starts at index 2 and uses flag 17
        // (SPAN_INCLUSIVE_EXCLUSIVE); the default of 3 enlarges a single character.
        int i = 3;
        // Keep-day counts of 4 and 7 get fixed texts, and 7 widens the span end to 4.
        if (checkinKeepDays == 4) {
            spannableStringBuilder.append((CharSequence) StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            logDebug("");
            if (checkinKeepDays == 7) {
                spannableStringBuilder.append((CharSequence) StringDecoder.decode(new byte[0], new byte[0]));
                i = 4;
            } else if (value.getCheckinCoinList() == null || value.getCheckinCoinList().size() != 7) {
                spannableStringBuilder.append((CharSequence) StringDecoder.decode(new byte[0], new byte[0]));
            } else {
                try {
                    zeroRatio();
                    // For example, with a count of 2 and entry "100", num has length 3, so i
                    // becomes 5 and characters 2 through 4 are enlarged. A count outside 0 to 6,
                    // or a null entry, throws and falls to the catch.
                    String num = value.getCheckinCoinList().get(checkinKeepDays).toString();
                    spannableStringBuilder.append((CharSequence) (StringDecoder.decode(new byte[0], new byte[0]) + num + StringDecoder.decode(new byte[0], new byte[0])));
                    i = num.length() + 2;
                } catch (Exception unused) {
                    logDebug("");
                    spannableStringBuilder.append((CharSequence) StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        // Enlarge the amount part of the text
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, i, 17);
        logDebug("");
        ((TextView) findViewById(R.id.tv_content)).setText(spannableStringBuilder);
        // The listener only routes the tap to onOpenClicked.
        findViewById(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CheckInPacketActivity.this.onOpenClicked(view);
            }
        });
        logDebug("");
        // Binds the throttled handler after 1.5 s even without a tap.
        this.handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                CheckInPacketActivity.this.bindOpenButton();
            }
        }, 1500L);
        // When nothing is cached under this key, displayAd is called for it during onCreate.
        if (!app.util3.AdHelper.isAdCached(this, StringDecoder.decode(new byte[0], new byte[0]))) {
            app.util3.AdHelper.displayAd(this, StringDecoder.decode(new byte[0], new byte[0]));
        }
        setBlocked(false);
        ((TextView) findViewById(R.id.tv_title)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        // Drops the pending rebind before teardown so it cannot touch the views of a destroyed
        // activity.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        zeroRatio();
    }
}
