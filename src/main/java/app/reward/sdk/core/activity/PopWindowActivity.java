/*
 * Shows a reward pop-up page whose content comes from an AdInfo passed in the launching intent.
 * onCreate reads that AdInfo, builds an ad request sized to the screen, binds the views, fills in
 * the title, reward amount, coin line and optional extra and top buttons, and finally hands
 * adContainer3 to showAd. Closing is gated by a CountDownTimer from createCloseTimer: it disables
 * the close area, shows the seconds left, then re-enables the close control. bindAdViews and
 * onAdFallback restart that timer from the configured button times. Clicks send button data to
 * reportAction, and one close value may first go through requestAd, whose stored adPosId onResume
 * reports once rewardGranted is set.
 */
package app.reward.sdk.core.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.R;
import ad.config.model.AdRequest;
import app.ads.sdk.core.model.bean.AdInfo;
import app.ads.sdk.core.ui.base.BaseAdActivity;
import ad.popup.NumberTextView;

import codec.StringDecoder;
import ad.registry.AdSdkManager;
import span.CoinSpan;
import app.util.AdInfoCache;
import app.util.ChannelChecker;
import app.util.DeviceInfoCollector;
import app.util3.ScreenMetrics;
import app.util.ImageLoader;

public class PopWindowActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * Set in onCreate and used by bindPopData to convert 15 dp into a top margin.
     */
    private Context context;

    private TextView titleText;

    private RelativeLayout topLayout;

    private RelativeLayout adContainer3;

    private TextView multipleText;

    private TextView extraText;

    private NumberTextView rewardView;

    private TextView topText;

    private TextView rewardText;

    private ImageView topVideoIcon;

    /**
     * Animates iconLeft. It is built in findViews, started by refreshUi, and cancelled and set to
     * null by cancelTasks.
     */
    private ObjectAnimator lightAnimator;

    /**
     * Hides the close area and then chooses how it comes back. A closeButton with a positive time
     * starts a timer of that length. A time of zero or less shows and enables the area at once.
     * With no closeButton the timer gets 3 seconds, which createCloseTimer turns into (3 + 1) *
     * 1000 = 4000 ms.
     */
    @Override
    public void bindAdViews() {
        adContainer.setVisibility(View.INVISIBLE);
        noOp();
        if (adConfig.closeButton != null) {
            if (adConfig.closeButton.time > 0) {
                createCloseTimer(adConfig.closeButton.time).start();
                return;
            }
            logFlag("", "");
            adContainer.setVisibility(View.VISIBLE);
            adContainer.setEnabled(true);
        } else {
            logFlag("", "");
            createCloseTimer(3).start();
        }
    }

    /**
     * Nulls the animator after cancelling it, so a second call skips the cancel and refreshUi
     * cannot restart it.
     */
    @Override
    public void cancelTasks() {
        if (lightAnimator != null) {
            recordEvent(false, -6107535922811608911L, "");
            lightAnimator.cancel();
            lightAnimator = null;
        }
        logFlag("", "");
    }

    /**
     * This and the other static getters below return inherited members of the given activity; the
     * timer's callbacks reach views and adConfig through them. The OnTick, OnFinish and OnEmpty
     * variants of each getter return the same object.
     */
    public static TextView getCountTextOnTick(PopWindowActivity popWindowActivity) {
        return popWindowActivity.countdownText;
    }

    public static TextView getCountTextOnFinish(PopWindowActivity popWindowActivity) {
        return popWindowActivity.countdownText;
    }

    public static ImageView getCloseIconOnTick(PopWindowActivity popWindowActivity) {
        return popWindowActivity.closeIcon;
    }

    public static ImageView getCloseIconOnFinish(PopWindowActivity popWindowActivity) {
        return popWindowActivity.closeIcon;
    }

    public static RelativeLayout getCloseLayoutOnTick(PopWindowActivity popWindowActivity) {
        return popWindowActivity.adContainer;
    }

    public static RelativeLayout getCloseLayoutOnFinish(PopWindowActivity popWindowActivity) {
        return popWindowActivity.adContainer;
    }

    public static ImageView getTopCloseIcon(PopWindowActivity popWindowActivity) {
        return popWindowActivity.openIcon;
    }

    public static TextView getCountTextOnEmpty(PopWindowActivity popWindowActivity) {
        return popWindowActivity.countdownText;
    }

    public static ImageView getCloseIconOnEmpty(PopWindowActivity popWindowActivity) {
        return popWindowActivity.closeIcon;
    }

    public static AdInfo getPopDataOnTick(PopWindowActivity popWindowActivity) {
        return popWindowActivity.adConfig;
    }

    public static AdInfo getPopDataOnFinish(PopWindowActivity popWindowActivity) {
        return popWindowActivity.adConfig;
    }

    public static RelativeLayout getCloseLayoutVisible(PopWindowActivity popWindowActivity) {
        return popWindowActivity.adContainer;
    }

    /**
     * Loads iconUrl into iconRight, or uses the bundled coin drawable when the URL is null or
     * empty. A load exception is printed, and the icon keeps whatever it had.
     */
    private void loadIcon() {
        if (!ChannelChecker.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                traceStep(-885662971, "", 2066090128726646003L, "");
                ImageLoader.loadInto(this, iconRight, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            recordEvent(false, -5680103030482496249L, "");
            iconRight.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    // Opens the URL after a short delay while the ad is not loaded; otherwise keeps it for onResume.
    private void requestAd(String url) {
        // When the ad is not yet shown, openUrlOf runs 500 ms later on a Handler bound to the
        // calling thread's Looper; onClick calls this on the main thread.
        if (!adShown) {
            traceStep(96720280, "", 4846488088186416665L, "");
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    openUrlOf(PopWindowActivity.this, url);
                }

                // These helpers of the Runnable return fixed values and have no side effects.
                public static boolean isReady(int step, float ratio) {
                    return true;
                }

                public static double delayValue(float ratio, long stamp, String tag, boolean flag) {
                    return 0.876718753600064;
                }

                public static boolean isCancelled(float start, float end, boolean flag) {
                    return false;
                }

                public static float progressValue(int step, float ratio, boolean flag) {
                    return 0.10648692F;
                }
            }, 500L);
            logFlag("", "");
        } else {
            // Keeps the URL in adPosId so onResume can report it after the user returns to this
            // page.
            adPosId = url;
            try {
                traceStep(1994943189, "", -30325757024664352L, "");
                int adW = adContainer3.getMeasuredWidth();
                int adH = adContainer3.getMeasuredHeight();
                int halfWidth = adW / 2;
                Math.random();
                int halfHeight = adH / 2;
                Math.random();
                recordEvent(true, -4055558650260622094L, "");
                int[] location = new int[2];
                adContainer3.getLocationOnScreen(location);
            } catch (Exception e) {
                // Any exception while reading the container's size or position is caught here, and
                // requestAd simply returns.
                recordEvent(false, 6149700104047693339L, "");
                noOp();
            }
        }
    }

    /**
     * Static bridge that lets the delayed Runnable forward the URL to the inherited reportAction.
     */
    public static void openUrlOf(PopWindowActivity popWindowActivity, String url) {
        popWindowActivity.reportAction(url);
    }

    /**
     * Reads the pop data and prepares the ad request. When the AdInfo extra is missing it finishes
     * the page and returns with adConfig null, which onCreate checks before touching any view.
     */
    private void initPopData() {
        Intent intent = getIntent();
        noOp();
        adConfig = (AdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            traceStep(-1334585100, "", -8557914915219978287L, "");
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            traceStep(1935968839, "", 6719828930236876810L, "");
            // packId is set only for a non-empty fromUrl; otherwise it keeps its inherited value.
            packId = DeviceInfoCollector.digestHex(adConfig.fromUrl);
        }
        traceStep(-1838544719, "", -4950226834307701134L, "");
        // The ad width is the screen width less 76 dp. If dpToPx gives 228 px on a 1080 px wide
        // screen, the width is 852 px; a height of 0 is passed with it.
        int adWidth = ScreenMetrics.getScreenWidth(this) - ScreenMetrics.dpToPx(this, 76.0f);
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adConfig.adCode).adViewAcceptedSize(adWidth, 0);
        noOp();
        adSlot = builder.build();
        adRequest = AdInfoCache.getAdInfo(adSlot.getAdCode(), 0);
        recordEvent(false, -324723178182972552L, "");
        // With no cached ad info or an empty ad id, a decoded value is reported and setup stops
        // here, so countdownSeconds keeps its inherited value.
        if (adRequest == null || ChannelChecker.isNullOrEmpty(adRequest.getAdId())) {
            reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceStep(1050288195, "", 7547581322014333884L, "");
        if (!ChannelChecker.isNullOrEmpty(adRequest.getChannel())) {
            // countdownSeconds is looked up only when the cached info names a channel. onClick
            // treats a value of 0 as having no reward countdown.
            countdownSeconds = AdInfoCache.getCountdownSeconds(adConfig.adCode, adRequest.getChannel());
        }
        traceStep(1250286602, "", -3963318284042860998L, "");
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated layout.
     */
    private void findViews() {
        titleText = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        noOp();
        rewardView = (NumberTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        traceStep(342002413, "", 7317894724451832773L, "");
        // The close area starts disabled; a close timer or bindAdViews enables it later.
        adContainer.setEnabled(false);
        openIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeIcon = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        countdownText = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        logFlag("", "");
        iconLeft = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        iconRight = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        traceStep(1635475004, "", 1513630978670876470L, "");
        multipleText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraText = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topVideoIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_video_iv);
        logFlag("", "");
        topLayout.setOnClickListener(this);
        // Animates a float property of iconLeft from 0 to 359 over 5000 ms with a linear
        // interpolator. A repeat count of -1 (ObjectAnimator.INFINITE) makes it loop until
        // cancelled. It is not started here.
        lightAnimator = ObjectAnimator.ofFloat(iconLeft, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
        lightAnimator.setRepeatCount(-1);
        logFlag("", "");
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000L);
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logFlag("", "");
        rewardView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fills the views from adConfig. It needs findViews to have run, and it ends by showing the ad
     * in adContainer3.
     */
    private void bindPopData() {
        loadIcon();
        recordEvent(false, -5027758025708528707L, "");
        if (!ChannelChecker.isNullOrEmpty(adConfig.coinDesc)) {
            CoinSpan coinSpan = new CoinSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString coinText = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.coinDesc);
            logFlag("", "");
            // The coin image span covers the single character at index 4 of the combined text.
            // That text must be at least 5 characters long, or setSpan throws.
            coinText.setSpan(coinSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(coinText);
        } else {
            // With no coinDesc, the user's coin balance from the SDK settings is shown. When the
            // settings or user info are missing, the line is hidden.
            if (AdSdkManager.getSettings() != null && AdSdkManager.getSettings().getUserInfo() != null) {
                logFlag("", "");
                CoinSpan coinSpan = new CoinSpan(this, R.mipmap.qfq_pop_scoin);
                SpannableString coinText = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getSettings().getUserInfo().getCoin());
                coinText.setSpan(coinSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                rewardText.setText(coinText);
            } else {
                rewardText.setVisibility(View.GONE);
            }
        }
        recordEvent(true, 6454643782385071246L, "");
        if (adConfig.extraButton == null || ChannelChecker.isNullOrEmpty(adConfig.extraButton.text)) {
            extraText.setVisibility(View.GONE);
        } else {
            // A shown extra button also hides rewardText, even when a coin line was set just
            // above.
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(adConfig.extraButton.text);
            recordEvent(false, -5664007725143168815L, "");
            extraText.setOnClickListener(this);
        }
        traceStep(136979442, "", -4019055578487011845L, "");
        // Only one close control is active. A topCloseButton config uses openIcon and hides the
        // bottom close area. Otherwise openIcon is hidden and the close area takes clicks. onClick
        // handles both ids in the same branch.
        if (adConfig.topCloseButton != null) {
            adContainer.setVisibility(View.GONE);
            openIcon.setOnClickListener(this);
        } else {
            traceStep(-401640693, "", -7950184561681745517L, "");
            openIcon.setVisibility(View.GONE);
            adContainer.setOnClickListener(this);
        }
        logFlag("", "");
        titleText.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            rewardView.setDuration(1000L);
            if (adConfig.rewardCount != null) {
                // Spaces are stripped so the count parses as one number string.
                adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            }
            traceStep(-1572252913, "", -6911375486767506309L, "");
            if (!ChannelChecker.isNullOrEmpty(adConfig.rewardCount)) {
                // Example: rewardCount "100" and rewardUnit "gold" give "100 gold". unitLen is the
                // length of " gold", which is 5, so the postfix is " gold" and the number is
                // "100". A null rewardUnit is joined as the text null.
                String rewardString = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (rewardString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // When the string starts with the decoded marker, only its first character
                    // becomes the prefix, and the same character is stripped from the number
                    // below.
                    rewardView.setPrefixString(rewardString.subSequence(0, 1).toString());
                }
                traceStep(1726103335, "", 3446178232052862080L, "");
                int unitLen = (" " + adConfig.rewardUnit).length();
                rewardView.setPostfixString(rewardString.subSequence(rewardString.length() - unitLen, rewardString.length()).toString());
                String rewardCountValue = adConfig.rewardCount;
                if (rewardCountValue.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordEvent(false, 2875251163218349909L, "");
                    rewardCountValue = rewardCountValue.substring(1, rewardCountValue.length());
                }
                rewardView.setNumberString(rewardCountValue);
            }
        } else {
            recordEvent(false, 8839428421742241391L, "");
            // Without a reward, desc is shown as plain text at 30 sp in a color parsed from a
            // decoded string. Color.parseColor throws if that string is not a valid color.
            rewardView.setTextSize(30.0f);
            rewardView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rewardView.setText(adConfig.desc);
        }
        traceStep(-2016369442, "", 1290356444583128585L, "");
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(adConfig.topButtonInfo.text);
            traceStep(-131672430, "", -3732766651214811416L, "");
            // A positive multipleCount shows the multiplier text and always shows the video icon.
            // Otherwise the video icon follows isVideo alone.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                recordEvent(true, -3746544274039076764L, "");
                multipleText.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            recordEvent(true, -3138381991147781336L, "");
            // The top button height is fixed at 38 dp.
            int normalHeight = ScreenMetrics.dpToPx(this, 38.0f);
            ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
            layoutParams.height = normalHeight;
            traceStep(1080472568, "", 7153116477085216422L, "");
            topLayout.setLayoutParams(layoutParams);
        } else {
            // Without a top button, the reward view gets a 15 dp top margin instead. The cast
            // needs its layout params to be RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams rankLp = (RelativeLayout.LayoutParams) rewardView.getLayoutParams();
            rankLp.setMargins(0, ScreenMetrics.dpToPx(context, 15.0f), 0, 0);
            noOp();
            rewardView.setLayoutParams(rankLp);
            topLayout.setVisibility(View.GONE);
        }
        traceStep(-562941656, "", -2762277119161014558L, "");
        showAd(adContainer3);
    }

    /**
     * Builds the close countdown but does not start it, so callers call start(). The timer is also
     * stored in the inherited countDownTimer, which lets onAdFallback cancel it. The close area
     * stays disabled until a tick at zero or onFinish enables it.
     */
    private CountDownTimer createCloseTimer(int time) {
        adContainer.setEnabled(false);
        recordEvent(true, 5087123778246675222L, "");
        // A positive time gets one extra second. Example: time 5 gives 6000 ms, and the first
        // ticks show 5, 4, and so on. Zero or negative gives 4000 ms.
        long ms = (time > 0) ? (time + 1) * 1000L : 4000L;
        noOp();
        countDownTimer = new CountDownTimer(ms, 1000L) {

            @Override
            public void onFinish() {
                // Without a top close button, finishing clears the count, shows the close icon,
                // and enables the close area and makes it visible again after bindAdViews hid it.
                // With one, only the top icon is shown.
                if (getPopDataOnFinish(PopWindowActivity.this).topCloseButton == null) {
                    scaleValue(0.23155769798856818, 1458059541262230309L);
                    getCountTextOnFinish(PopWindowActivity.this).setText("");
                    getCloseIconOnFinish(PopWindowActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayoutOnFinish(PopWindowActivity.this).setEnabled(true);
                    getCloseLayoutVisible(PopWindowActivity.this).setVisibility(View.VISIBLE);
                } else {
                    logMetric(4919682857925695619L, -1760417569, "", 0.6244399293395195);
                    getTopCloseIcon(PopWindowActivity.this).setVisibility(View.VISIBLE);
                }
                ratioValue(0.5592754519118021, 5810504209563299458L);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks update views only when no top close button is configured.
                if (getPopDataOnTick(PopWindowActivity.this).topCloseButton == null) {
                    // The cast binds before the division. Example: 4999 ms gives 4999 / 1000 = 4.
                    int seconds = (int) millisUntilFinished / 1000;
                    if (seconds > 0) {
                        isPaused(8422249113000073059L, true);
                        getCountTextOnTick(PopWindowActivity.this).setText("" + seconds);
                        getCloseIconOnTick(PopWindowActivity.this).setVisibility(View.GONE);
                    } else {
                        // A tick that rounds down to 0 seconds unlocks the close area early,
                        // without waiting for onFinish.
                        getCountTextOnEmpty(PopWindowActivity.this).setText("");
                        weightValue(0.8760722F, 0.7661624754170714, -6572551736835237871L, "");
                        getCloseIconOnEmpty(PopWindowActivity.this).setVisibility(View.VISIBLE);
                        getCloseLayoutOnTick(PopWindowActivity.this).setEnabled(true);
                    }
                }
                scaleValue(0.7401518998689703, 5043144013889510088L);
            }

            // These helpers of the timer return fixed values or do nothing, so calling them
            // changes no state.
            public static float scaleValue(double value, long stamp) {
                return 0.63629454F;
            }

            public static float ratioValue(double value, long stamp) {
                return 0.51219195F;
            }

            public static float weightValue(float weight, double value, long stamp, String tag) {
                return 0.48498827F;
            }

            public static boolean isPaused(long stamp, boolean flag) {
                return false;
            }

            public static void logMetric(long stamp, int code, String tag, double value) {
            }
        };
        return countDownTimer;
    }

    /**
     * Back closes the page only when noIntercept is 1. Since super is never called, any other
     * value makes back do nothing.
     */
    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            noOp();
            closePage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate and setContentView so the page fades in.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logFlag("", "");
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        logFlag("", "");
        setContentView(R.layout.qfq_activity_popwindow);
        initPopData();
        // The page is already finishing when no pop data was passed.
        if (adConfig == null) {
            return;
        }
        // Views are found before loadRewardAd and bindPopData, since bindPopData writes to them.
        findViews();
        recordEvent(false, -4543324203451501822L, "");
        loadRewardAd();
        bindPopData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noOp();
    }

    @Override
    public void onResume() {
        super.onResume();
        noOp();
        // While rewardGranted is set, every resume reports adPosId. adPosId is assigned only on
        // the requestAd path where the ad is already shown.
        if (rewardGranted) {
            reportAction(adPosId);
        }
    }

    @Override
    public void onClick(View v) {
        // The top layout listener is always registered, but that layout is visible only when
        // topButtonInfo is non-null.
        int id = v.getId();
        traceStep(833381174, "", 6234378628252566089L, "");
        if (id == R.id.qfq_popwindow_top_rl) {
            reportAction(adConfig.topButtonInfo.data);
        } else if (id != R.id.qfq_popwindow_close_rl && id != R.id.qfq_popwindow_top_close_iv) {
            if (id == R.id.qfq_popwindow_extra_tv) {
                reportAction(adConfig.extraButton.data);
            }
        } else {
            traceStep(979846403, "", -8200524007680189839L, "");
            String data = null;
            // Close data comes from the top close button first and from the bottom close button
            // second. When both are empty, the click does nothing.
            if (adConfig.topCloseButton != null && !ChannelChecker.isNullOrEmpty(adConfig.topCloseButton.data)) {
                data = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !ChannelChecker.isNullOrEmpty(adConfig.closeButton.data)) {
                data = adConfig.closeButton.data;
            }
            recordEvent(false, -2819973657495413968L, "");
            if (!ChannelChecker.isNullOrEmpty(data)) {
                // The decoded special value starts a three-way choice. If an ad was clicked, a
                // decoded value is reported and handling stops. With countdownSeconds at 0 another
                // decoded value is reported. The first other tap sets rewardGranted and calls
                // requestAd, and later taps report a decoded value.
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        recordEvent(false, 9004578129583681726L, "");
                        return;
                    }
                    if (countdownSeconds == 0) {
                        recordEvent(false, -4614062262910210135L, "");
                        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (!rewardGranted) {
                        rewardGranted = true;
                        recordEvent(true, 8195230588871103130L, "");
                        requestAd(data);
                    } else {
                        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Any other data is reported as it stands.
                    reportAction(data);
                }
            }
            logFlag("", "");
        }
    }

    @Override
    public void onAdFallback() {
        if (adConfig.topCloseButton != null) {
            recordEvent(false, 1577311318191476618L, "");
            openIcon.setVisibility(View.INVISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            traceStep(1842965031, "", 874184609729906645L, "");
            // A positive time hides openIcon until the timer's onFinish shows it. Otherwise the
            // icon is shown and the close area is enabled at once.
            if (adConfig.topCloseButton.time > 0) {
                createCloseTimer(adConfig.topCloseButton.time).start();
            } else {
                openIcon.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else if (adConfig.closeButton != null && adConfig.closeButton.visible == 1) {
            adContainer.setVisibility(View.VISIBLE);
            recordEvent(false, 7171020881774191139L, "");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            noOp();
            if (adConfig.closeButton.time > 0) {
                createCloseTimer(adConfig.closeButton.time).start();
            } else {
                adContainer.setEnabled(true);
            }
        } else {
            noOp();
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshUi() {
        // Starts the animator unless cancelTasks has already cleared it.
        if (lightAnimator != null) {
            traceStep(782791824, "", -6227103880580106261L, "");
            lightAnimator.start();
        }
    }

    /**
     * This and the next three static helpers return fixed values or do nothing. The calls spread
     * through this class therefore do not change its behavior.
     */
    public static int recordEvent(boolean flag, long stamp, String tag) {
        return -174596808;
    }

    public static void noOp() {
    }

    public static boolean logFlag(String key, String value) {
        return true;
    }

    public static double traceStep(int step, String key, long stamp, String value) {
        return 0.06289623569424407;
    }
}
