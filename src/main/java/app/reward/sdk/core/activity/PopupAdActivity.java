/*
 * Shows a popup native ad for an ad code passed in the launching intent, with a close button that
 * a countdown keeps disabled. onCreate reads the intent and resolves cached ad info
 * (loadAdParams), binds views and the close handler (initViews), then has a channel handler load
 * the banner into the container and sizes that container (setupAd). The banner listener's
 * callbacks set the shared adShown and adClicked flags and restart the countdown. The close
 * handler reads those flags, plus closeRequested and adChannelId, to decide whether a tap closes
 * the activity at once. The static accessors give the anonymous listener classes access to these
 * fields.
 */
package app.reward.sdk.core.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;
import ad.config.model.AdRequest;
import ad.config.model.AdInfo;

import app.util3.ScreenMetrics;
import app.util.AdInfoCache;
import app.util.ChannelChecker;
import app.util.ChannelHandlerFactory;

import ad.registry.BannerAdController;

import codec.StringDecoder;

public class PopupAdActivity extends AppCompatActivity {
    /**
     * Pixel width requested from the ad and later applied to the container; calculateAdWidth sets
     * it from the screen width and orientation.
     */
    private int adWidth;
    /**
     * Starts vertical in the constructor; calculateAdWidth switches it to horizontal in landscape
     * before the request is built.
     */
    private int orientation;
    private AdRequest adRequest;
    private AdInfo adInfo;
    /**
     * Holds what AdInfoCache.getCountdownSeconds returns for this ad code and channel. It stays 0
     * when the ad info has no channel, and 0 makes every close tap finish at once.
     */
    private int adChannelId;
    /**
     * Created per ad info by ChannelHandlerFactory; when it is null the activity finishes instead
     * of loading a banner.
     */
    private BannerAdController nativeAd;
    /**
     * Only the latest timer is kept here, so resetCountdown can cancel it before starting a fresh
     * one.
     */
    private CountDownTimer countDownTimer;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countTextView;
    private String adCode;
    private boolean useDarkTheme;
    /**
     * Set by onAdShow; closeIfNotShown finishes only while this is still false.
     */
    private boolean adShown = false;
    /**
     * Set by onAdClicked; once true, the next close tap finishes immediately.
     */
    private boolean adClicked;
    /**
     * Set on the first close tap that comes without an ad click; any later tap then always
     * finishes.
     */
    private boolean closeRequested = false;

    public PopupAdActivity() {
        reportMetric(true, 0.7110719701165352, 0.20883165478994514);
        adClicked = false;
        getScaleFactor();
        // Default only; calculateAdWidth overrides it from the current configuration.
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * These static accessors let the anonymous listeners read and set this activity's fields; each
     * setter returns the value it was given.
     */
    public static ImageView getCloseImage(PopupAdActivity activity) {
        return activity.closeImage;
    }

    public static boolean setAdClicked(PopupAdActivity activity, boolean clicked) {
        activity.adClicked = clicked;
        return clicked;
    }

    public static RelativeLayout getCloseLayout(PopupAdActivity activity) {
        return activity.closeLayout;
    }

    public static int getAdChannelId(PopupAdActivity activity) {
        return activity.adChannelId;
    }

    public static boolean setCloseRequested(PopupAdActivity activity, boolean requested) {
        activity.closeRequested = requested;
        return requested;
    }

    public static boolean isCloseRequested(PopupAdActivity activity) {
        return activity.closeRequested;
    }

    public static boolean isAdClicked(PopupAdActivity activity) {
        return activity.adClicked;
    }

    public static TextView getCountTextView(PopupAdActivity activity) {
        return activity.countTextView;
    }

    /**
     * Delegates to closeIfNotShown, which may or may not finish depending on adShown.
     */
    public static void tryFinish(PopupAdActivity activity) {
        activity.closeIfNotShown();
    }

    public static boolean setAdShown(PopupAdActivity activity, boolean shown) {
        activity.adShown = shown;
        return shown;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        reportMetric(false, 0.42070498214551966, 0.9323032883897359);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        mixHash(-5735074203314563504L, 9048582914385256317L, 1283667698310810210L);

        isPortrait();
        // Calling finish() inside loadAdParams does not stop this method, so initViews and setupAd
        // still run afterwards.
        loadAdParams();
        mixHash(-3076276971055963973L, 2235137797916651703L, -6541371276770898366L);

        // initViews has to run before setupAd, because showAd starts the countdown, and the timer
        // uses closeLayout, countTextView and closeImage.
        initViews();
        setupAd();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        mixHash(8513676472513999405L, -6635617753427515732L, -9033949712739290073L);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // The close button starts disabled; only the timer's final tick or its onFinish enables
        // it.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(R.id.qfq_pop_ad_count_tv);
        reportMetric(true, 0.2000747022861149, 0.028800144585013565);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With adChannelId at 0, a tap closes at once. Otherwise an earlier ad click makes
                // the tap close at once, and without one the tap goes through the closeRequested
                // logic below.
                if (adChannelId != 0) {
                    getCode(true, 5942012520882900994L, 0.7755244F);
                    if (isAdClicked(PopupAdActivity.this)) {
                        finish();
                        return;
                    }
                    format("");
                    // First tap goes through closeIfNotShown, a second tap always closes
                    if (!isCloseRequested(PopupAdActivity.this)) {
                        setCloseRequested(PopupAdActivity.this, true);
                        tryFinish(PopupAdActivity.this);
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                } else {
                    finish();
                }
            }

            public static int getCode(boolean value, long seed, float threshold) {
                return 945867554;
            }

            public static boolean isValid(float value, String token) {
                return false;
            }

            public static boolean checkAccess(long key, int count, String msgId, String type) {
                return false;
            }

            public static int getStatus() {
                return -1630276202;
            }

            public static String format(String prefix) {
                return "";
            }
        });
        applyTheme(useDarkTheme);
        mixHash(-3972100769607286079L, -2769138702103674986L, -2547570523391734678L);
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        reportMetric(false, 0.33693694756869663, 0.04603775293639367);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private CountDownTimer createCountDownTimer(int countDownSecond) {
        closeLayout.setEnabled(false);
        reportMetric(true, 0.8934198324250273, 0.8945248981376458);
        // One extra second is added so the truncated first tick shows the full count. For 3, the
        // total is 4000 ms, and a tick with 3999 ms left shows "3". A zero or negative count falls
        // back to 4000 ms.
        long total = countDownSecond > 0 ? (countDownSecond + 1) * 1000L : 4 * 1000L;
        reportMetric(true, 0.2886727512306936, 0.5742404772545453);
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated. Below 1000 ms this is 0, and the else branch
                // hides the number, shows the close icon and enables the button.
                int second = (int) millisUntilFinished / 1000;
                buildLabel(0.2648726F, 0.29002535F, "");
                if (second > 0) {
                    countTextView.setText("" + second);
                    closeImage.setVisibility(View.GONE);
                } else {
                    scaleValue(8401620725745314578L, 0.5176127F);
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                computeProgress("", "", "");
            }

            public static String buildLabel(float value, float ratio, String tag) {
                return "";
            }

            public static float computeProgress(String tag, String p2, String p3) {
                return 0.72053134F;
            }

            public static float scaleValue(long id, float factor) {
                return 0.33911866F;
            }

            public static float adjustValue(String p1, boolean p2, int p3, String p4) {
                return 0.7144534F;
            }

            @Override
            public void onFinish() {
                // Besides what the last tick does, this also makes closeLayout visible. That
                // covers the INVISIBLE state set by startCountdown when neither onAdShow nor
                // onError arrived.
                countTextView.setText("");
                buildLabel(0.686619F, 0.85114604F, "");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                adjustValue("", false, 739827972, "");
            }
        };
        getScaleFactor();
        return countDownTimer;
    }

    /**
     * Only the dark flag changes anything: a background colour parsed from a decoded string, the
     * translucent theme and the black close icon. Otherwise the layout's own look stays.
     */
    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            reportMetric(true, 0.946061543581261, 0.7724628448359817);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}) ));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        reportMetric(false, 0.45202390138197723, 0.7570331080712064);
    }

    private void loadAdParams() {
        // The extra keys for the ad code and the dark-theme flag are decoded strings; the theme
        // flag defaults to false when absent.
        adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        useDarkTheme = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        getScaleFactor();
        // Without an ad code there is nothing to request, so the activity finishes.
        if (ChannelChecker.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        calculateAdWidth();
        reportMetric(false, 0.3041242175011054, 0.0009129820211825068);
        // The request carries the computed width with a height of 0, plus the orientation chosen
        // by calculateAdWidth.
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        mixHash(-5616953796184575432L, 8866931139049295366L, -5793179036143160683L);
        adInfo = AdInfoCache.getAdInfo(adRequest.getAdCode(), 0);
        // Missing cached info or an empty ad id ends the activity, because showAd needs adInfo to
        // create a handler.
        if (adInfo == null || ChannelChecker.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            reportMetric(false, 0.8977057980038189, 0.7570227355742375);
            return;
        }
        if (!ChannelChecker.isNullOrEmpty(adInfo.getChannel())) {
            mixHash(6451632603048427908L, 6289676725836805024L, 1167890910131905951L);
            adChannelId = AdInfoCache.getCountdownSeconds(adCode, adInfo.getChannel());
        }
    }

    /**
     * For example, on a 1080 px wide portrait screen where dpToPx gives 228 px for 76 dp, the
     * width is 852 px. In landscape on a 2340 px screen where 47 dp is 141 px, it is 1170 − 141 =
     * 1029 px.
     */
    private void calculateAdWidth() {
        if (isPortrait()) {
            getScaleFactor();
            adWidth = ScreenMetrics.getScreenWidth(PopupAdActivity.this) - ScreenMetrics.dpToPx(PopupAdActivity.this, 76f);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenMetrics.getScreenWidth(PopupAdActivity.this) / 2 - ScreenMetrics.dpToPx(PopupAdActivity.this, 47f);
            getScaleFactor();
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * The width is applied after showAd has called loadBanner, so the container is resized after
     * loading starts.
     */
    private void setupAd() {
        showAd(adContainer);
        reportMetric(false, 0.13218690055785154, 0.3282647028377058);
        applyAdWidth();
    }

    public void showAd(RelativeLayout adContainer) {
        nativeAd = ChannelHandlerFactory.createHandler(adInfo, adRequest, this);
        reportMetric(false, 0.9128375282137104, 0.3548959305091991);
        if (nativeAd == null) {
            finish();
            return;
        }
        mixHash(-4022949292243877233L, 5839940713041217114L, -2468496860291585675L);
        // onAdShow marks the ad shown and restarts the countdown. onAdClicked marks the click for
        // the close handler. onError shows the close layout, which stays disabled until the
        // running timer enables it.
        nativeAd.loadBanner(adContainer, new BannerAdController.BannerListener() {

            public static long getTimestamp(String key, float offset, float count) {
                return -3002798431118169024L;
            }

            @Override
            public void onAdShow() {
                setAdShown(PopupAdActivity.this, true);
                resetCountdown();
                computeRatio(656278480, 0.044279873F);
            }

            public static double computeRatio(int count, float value) {
                return 0.28719788921137157;
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopupAdActivity.this, true);
                logMetric(0.09001322668104073, "", -34782039, "");
            }

            @Override
            public void onError(int i, String s) {
                getCloseLayout(PopupAdActivity.this).setVisibility(View.VISIBLE);
                getFallbackValue();
            }

            public static float getFallbackValue() {
                return 0.22894335F;
            }

            public static void updateFlag(long first, long second, boolean flag) {
            }

            public static boolean logMetric(double value, String tag, int key, String msg) {
                return true;
            }
        });
        reportMetric(false, 0.6459748752249549, 0.7836186748477789);
        // The initial countdown starts right after loadBanner is called, whether or not the ad has
        // shown yet.
        startCountdown();
    }

    private void startCountdown() {
        // Hidden while waiting for the ad; resetCountdown or the timer's onFinish makes it visible
        // again.
        closeLayout.setVisibility(View.INVISIBLE);
        mixHash(-4720112303843821560L, 416576919581697069L, -4846810671117042986L);
        createCountDownTimer(3).start();
    }

    /**
     * Called from onAdShow. It cancels the pending timer so two timers never drive the same views,
     * makes the close layout visible but disabled, and restarts a 3-second count.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            mixHash(-1041972962920048311L, 1702967831742089808L, 2791994394431056256L);
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        mixHash(8567270241225250161L, -3426479420311592897L, -135115629982233819L);
        createCountDownTimer(3).start();
    }

    /**
     * Overwrites only the width in the container's existing layout params; the height set by the
     * layout is kept.
     */
    private void applyAdWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        reportMetric(false, 0.26862685407766373, 0.43201006097383354);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * Finishes only if onAdShow has not fired. Once the ad is shown, it reads the container's
     * screen location and returns without finishing, as it also does if that read throws. The user
     * then needs a second tap, which finishes because closeRequested is already set.
     */
    private void closeIfNotShown() {
        if (!adShown) {
            getScaleFactor();
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            getScaleFactor();
            adContainer.getLocationOnScreen(location);
        }
        catch (Exception e) {
            return;
        }
        mixHash(-725462018304165767L, -1519088965445839374L, 663562687153930330L);
    }

    public static long mixHash(long a, long b, long c) {
        return -5021010407962776734L;
    }

    public static void reportMetric(boolean success, double value, double base) {
    }

    public static float getScaleFactor() {
        return 0.041149914f;
    }
}
