package app.ads.sdk.core.ui.popup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ads.sdk.R;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import app.ads.model.PackRewardInfo;
import app.ads.sdk.core.ui.base.BaseAdActivity;

import app.util.AdInfoCache;
import app.util.DeviceInfoCollector;
import app.util.ChannelChecker;
import app.util3.ScreenMetrics;

import codec.StringDecoder;

public abstract class PackRewardBaseActivity extends BaseAdActivity implements View.OnClickListener {
    public ImageView closeIcon2;
    public RelativeLayout rootLayout;
    public PackRewardInfo rewardInfo;
    public TextView titleView;

    public static String logTrace(float f, String str, double d, long j) {
        return "";
    }

    public static void openPage(PackRewardBaseActivity packRewardBaseActivity, String str) {
        packRewardBaseActivity.reportAction(str);
    }

    @Override
    public void cancelTasks() {
    }

    public abstract void bindListeners();

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void refreshUi() {
    }

    private CountDownTimer createCountdownTimer(int closeSeconds) {
        this.closeIcon2.setEnabled(false);
        logTrace(0.28926218f, "", 0.09452877055109365d, -1854962757188317983L);
        countDownTimer = new CountDownTimer(closeSeconds > 0 ? (closeSeconds + 1) * 1000L : 4000L, 1000L) {
            @Override
            public void onTick(long j) {
                if (PackRewardBaseActivity.this.rewardInfo.closeButton != null && PackRewardBaseActivity.this.rewardInfo.closeButton.visible == 1) {
                    traceTimer(0.3390933243542854d, 0.7232688f, 0.3834318f, 0.30854356f);
                    PackRewardBaseActivity.this.closeIcon2.setVisibility(0);
                } else if (((int) j) / 1000 > 0) {
                    traceTimer(0.7405160195022005d, 0.08695173f, 0.17990446f, 0.46592557f);
                    PackRewardBaseActivity.this.closeIcon2.setVisibility(4);
                }
                sendTickEvent(353081940085748401L, "");
            }

            public static String sendTickEvent(long j, String str) {
                return "";
            }

            public static long traceTimer(double d, float f, float f2, float f3) {
                return -5479204627422055069L;
            }

            @Override
            public void onFinish() {
                PackRewardBaseActivity.this.closeIcon2.setEnabled(true);
                traceTimer(0.3151064772190856d, 0.5946702f, 0.8983824f, 0.9629174f);
                PackRewardBaseActivity.this.closeIcon2.setVisibility(0);
            }
        };
        logTrace(0.970412f, "", 0.46869428771912625d, 843011882923352438L);
        return countDownTimer;
    }

    private void loadIntentData() {
        this.rewardInfo = (PackRewardInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[0], new byte[0]));
        logTrace(0.016154587f, "", 0.18044649036010596d, 2428801644655794500L);
        if (this.rewardInfo == null) {
            finish();
            return;
        }
        logTrace(0.083025455f, "", 0.07572738427125258d, 8740730398556943670L);
        if (!ChannelChecker.isNullOrEmpty(this.rewardInfo.fromUrl)) {
            packId = DeviceInfoCollector.digestHex(this.rewardInfo.fromUrl);
        }
        logTrace(0.88066584f, "", 0.24067140564203515d, -7406167155259717800L);
    }

    private void scheduleOpen(View view, final String str) {
        if (!adShown) {
            logTrace(0.8511725f, "", 0.3662281159445624d, -4372757284627207593L);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openPage(PackRewardBaseActivity.this, str);
                    getRunnableCode();
                }

                public static int computeFlags(boolean z, boolean z2, boolean z3, boolean z4) {
                    return 953366125;
                }

                public static int getRunnableCode() {
                    return 1835923164;
                }

                public static int computeScale(double d) {
                    return 1432569930;
                }

                public static String formatCode(int code) {
                    return "";
                }
            }, 500L);
            logTrace(0.46666282f, "", 0.6991205451223654d, -8785176260599329418L);
            return;
        }
        adPosId = str;
        try {
            int measuredWidth = view.getMeasuredWidth();
            logTrace(0.63825655f, "", 0.11798857594727408d, 8028338431412762860L);
            int measuredHeight = view.getMeasuredHeight();
            int i = measuredWidth / 2;
            Math.random();
            int i2 = measuredHeight / 2;
            Math.random();
            logTrace(0.18473113f, "", 0.5771708397149607d, 1280167932781634223L);
            view.getLocationOnScreen(new int[2]);
        } catch (Exception unused) {
            return;
        } catch (Throwable th) {
            throw th;
        }
        logTrace(0.31547183f, "", 0.35166854588986385d, 1625847656531652492L);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        logTrace(0.33157653f, "", 0.7178705778313846d, 1734568185785158144L);
        if (id == R.id.packRewardOpenIv) {
            reportAction(this.rewardInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            reportAction(this.rewardInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardCloseIv) {
            String str = null;
            PackRewardInfo.CloseButton closeButton = this.rewardInfo.closeButton;
            if (closeButton != null && !ChannelChecker.isNullOrEmpty(closeButton.data)) {
                logTrace(0.33028954f, "", 0.6971307375209533d, 984511625270066944L);
                str = this.rewardInfo.closeButton.data;
            }
            if (!ChannelChecker.isNullOrEmpty(str)) {
                if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    logTrace(0.6564663f, "", 0.03116936064249809d, -8522853101447537942L);
                    if (adClicked) {
                        reportAction(StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    } else if (countdownSeconds == 0) {
                        logTrace(0.0274629f, "", 0.5062269674356613d, -3741762819638830962L);
                        reportAction(StringDecoder.decode(new byte[0], new byte[0]));
                    } else if (!rewardGranted) {
                        logTrace(0.14302886f, "", 0.7956066415387733d, -7322980855123296484L);
                        rewardGranted = true;
                        scheduleOpen(view, str);
                    } else {
                        reportAction(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                    logTrace(0.9609639f, "", 0.36109544893888257d, -7750403167672488710L);
                    reportAction(str);
                }
            }
        }
        logTrace(0.78663546f, "", 0.298565164413664d, -6642472101380814209L);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logTrace(0.84383583f, "", 0.9728543251138589d, -2096956737902893467L);
        super.onCreate(bundle);
        setRequestedOrientation(1);
        setContentView(getLayoutId());
        logTrace(0.84576327f, "", 0.39684306982906403d, -4837505046774385617L);
        loadIntentData();
        initViews();
        logTrace(0.7000724f, "", 0.668346619323122d, 8332723876304962575L);
        loadRewardAd();
        bindListeners();
    }

    @Override
    public void onAdFallback() {
        if (!ChannelChecker.isUserConsented()) {
            logTrace(0.23794067f, "", 0.18637883365646557d, -6370105292919206436L);
            this.closeIcon2.setVisibility(0);
            this.closeIcon2.setEnabled(true);
        }
    }

    public void setVideoIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        logTrace(0.63915116f, "", 0.31646858182684456d, 7039445761481986618L);
        drawable.setBounds(0, ScreenMetrics.dpToPx(getBaseContext(), 1.0f), ScreenMetrics.dpToPx(getBaseContext(), 18.0f), ScreenMetrics.dpToPx(getBaseContext(), 18.0f));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(ScreenMetrics.dpToPx(getBaseContext(), 8.0f));
    }

    @Override
    public void bindAdViews() {
        this.closeIcon2.setVisibility(4);
        logTrace(0.0947991f, "", 0.8124695602954104d, 5513064987817268439L);
        PackRewardInfo.CloseButton closeButton = this.rewardInfo.closeButton;
        if (closeButton != null) {
            createCountdownTimer(closeButton.time).start();
        } else {
            logTrace(0.8531606f, "", 0.3855780332930123d, -5857055534199545952L);
            createCountdownTimer(3).start();
        }
    }

    public void updateTitleAndAd(float digitScale, int adWidthDp) {
        if (this.rewardInfo != null) {
            logTrace(0.30779934f, "", 0.4937585619413378d, -377519406841498035L);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.rewardInfo.title);
            for (int i2 = 0; i2 < this.rewardInfo.title.length(); i2++) {
                char charAt = this.rewardInfo.title.charAt(i2);
                if ((charAt >= '0' && charAt <= '9') || charAt == '.') {
                    logTrace(0.98324126f, "", 0.914049657389268d, -8498089743989852151L);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (this.titleView.getTextSize() * digitScale)), i2, i2 + 1, 17);
                }
            }
            this.titleView.setText(spannableStringBuilder);
            logTrace(0.8413338f, "", 0.8047943455414899d, -3331905271775064259L);
            int dpToPx = ScreenMetrics.dpToPx(this, adWidthDp);
            adSlot = new AdRequest.Builder().adCode(this.rewardInfo.adCode).adViewAcceptedSize(dpToPx, 0).build();
            this.adRequest = AdInfoCache.getAdInfo(adSlot.getAdCode(), 0);
            logTrace(0.3844928f, "", 0.12288663197550842d, -4940644986079194832L);
            AdInfo adInfo = this.adRequest;
            if (adInfo == null || ChannelChecker.isNullOrEmpty(adInfo.getAdId())) {
                return;
            }
            logTrace(0.08254045f, "", 0.41044023094777426d, -1417574337469673072L);
            if (!ChannelChecker.isNullOrEmpty(this.adRequest.getChannel())) {
                countdownSeconds = AdInfoCache.getCountdownSeconds(this.rewardInfo.adCode, this.adRequest.getChannel());
            }
            logTrace(0.4638974f, "", 0.9334952539601874d, -7779457708824448961L);
            ((RelativeLayout.LayoutParams) this.rootLayout.getLayoutParams()).width = ScreenMetrics.dpToPx(this, adWidthDp);
            showAd(this.rootLayout);
        }
        logTrace(0.68764627f, "", 0.7138712210471759d, 8264510604771069127L);
    }

    @Override
    public void onBackPressed() {
    }
}
