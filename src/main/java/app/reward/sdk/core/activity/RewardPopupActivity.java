package app.reward.sdk.core.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;
import app.ads.sdk.core.ui.base.BaseAdActivity;
import app.ads.sdk.core.model.bean.AdInfo;
import ad.config.model.AdRequest;
import ad.popup.NumberTextView;

import app.util.AdInfoCache;
import app.util.ChannelChecker;
import app.util.DeviceInfoCollector;
import app.util3.ScreenMetrics;

import codec.StringDecoder;

public class RewardPopupActivity extends BaseAdActivity implements View.OnClickListener {

    private TextView titleView;
    private RelativeLayout topLayout;
    private NumberTextView descView;
    private TextView topText;
    private TextView multipleText;
    private ImageView topVideoImage;
    private Button bottomButton;
    private RelativeLayout adContainer2;
    /**
     * 按钮底部的文字
     */
    private String bottomButtonText;

    public static Button getBottomButton(RewardPopupActivity rewardPopupActivity) {
        return rewardPopupActivity.bottomButton;
    }

    public static String getButtonText(RewardPopupActivity rewardPopupActivity) {
        return rewardPopupActivity.bottomButtonText;
    }

    public static void openUrlFromButton(RewardPopupActivity rewardPopupActivity, String url) {
        rewardPopupActivity.reportAction(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        computeRatio();
        super.onCreate(savedInstanceState);

        // 固定使用竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);

        buildTrackKey(-706788378520943209L, true, 0.36177498F, 0.22489531052842504);
        if (!initData()) {
            return;
        }

        buildTrackKey(-4097566222312555334L, false, 0.16864616F, 0.18402288778517606);
        findViews();
        loadRewardAd();

        buildTrackKey(-1798349879358794771L, false, 0.64377385F, 0.10582129233913162);
        bindViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        buildTrackKey(532712688906905802L, false, 0.12336081F, 0.1117948540040461);
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRatio();
        if (rewardGranted) {
            reportAction(adPosId);
        }
        computeAlpha();
    }

    private boolean initData() {
        Intent intent = getIntent();

        checkFlag(false);
        adConfig = (AdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();

            checkFlag(true);
            return false;
        }

        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            computeAlpha();
            //从Url中得到packId
            packId = DeviceInfoCollector.digestHex(adConfig.fromUrl);
        }

        //获取实际的广告宽度
        int adWidth = ScreenMetrics.getScreenWidth(this) - ScreenMetrics.dpToPx(this, 76.0F);
        computeRatio();
        adSlot =
                new AdRequest.Builder()
                        .adCode(adConfig.adCode)//广告代码位Id
                        .adViewAcceptedSize(adWidth, 0) //view接受的宽高
                        .build();
        adRequest = AdInfoCache.getAdInfo(adSlot.getAdCode(), 0);
        computeAlpha();

        if (adRequest == null || ChannelChecker.isNullOrEmpty(adRequest.getAdId())) {
            finish();
            return false;
        }
        computeAlpha();
        if (!ChannelChecker.isNullOrEmpty(adRequest.getChannel())) {
            // 配置信息中的倒计时
            countdownSeconds = AdInfoCache.getCountdownSeconds(adConfig.adCode, adRequest.getChannel());
        }

        buildTrackKey(8472110260055312135L, false, 0.99027205F, 0.9207691109017215);
        return true;
    }

    private CountDownTimer createCountDownTimer(int count) {
        buildTrackKey(-1435108742587833314L, true, 0.53121006F, 0.027295216608676842);
        // 如果没有给时间就默认4000毫秒
        int tempcount = 4000;
        if (count > 0) {
            tempcount = (count + 1) * 1000;
        }
        countDownTimer = new CountDownTimer(tempcount, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                checkTick(true);
                if (seconds > 0) {
                    getBottomButton(RewardPopupActivity.this).setText(getButtonText(RewardPopupActivity.this) + " " +
                            seconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                    getBottomButton(RewardPopupActivity.this).setBackground(getResources().getDrawable(R
                            .drawable.qfq_popwindow_timer_btn_shape));

                } else {
                    getBottomButton(RewardPopupActivity.this).setEnabled(true);

                    tickIndex(0.8554942F);
                    getBottomButton(RewardPopupActivity.this).setText(getButtonText(RewardPopupActivity.this));
                    getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                    getBottomButton(RewardPopupActivity.this).setBackground(getResources().getDrawable(R
                            .drawable.qfq_dw_reward_btn_shape));
                }
                checkTick(true);
            }

            @Override
            public void onFinish() {
                getBottomButton(RewardPopupActivity.this).setEnabled(true);

                getBottomButton(RewardPopupActivity.this).setText(getButtonText(RewardPopupActivity.this));
                checkFinish();
                getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                getBottomButton(RewardPopupActivity.this).setBackground(getResources().getDrawable(R.drawable
                        .qfq_dw_reward_btn_shape));
            }

            public static double timerWeight(boolean enabled, double value, String label) {
                return 0.04403829212258881;
            }

            public static boolean checkTick(boolean enabled) {
                return false;
            }

            public static boolean checkSecond(int second) {
                return false;
            }

            public static boolean checkFinish() {
                return true;
            }

            public static int tickIndex(float ratio) {
                return -305766818;
            }
        };

        computeAlpha();
        return countDownTimer;
    }

    /**
     * 按钮上的文字显示选择
     */
    private void resolveButtonText() {
        if (adConfig == null) {
            computeAlpha();
            closePage();
            return;
        }

        computeAlpha();
        if (adConfig.bottomButtonInfo == null) {
            return;
        }
        if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            if (countdownSeconds == 1) {
                if (ChannelChecker.isNullOrEmpty(adConfig.bottomButtonInfo.text2)) {
                    buildTrackKey(-865949304577768364L, false, 0.28715724F, 0.2772405997201429);
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {//如果配了显示配的值
                    bottomButtonText = adConfig.bottomButtonInfo.text2;
                }
            } else {
                computeAlpha();
                if (ChannelChecker.isNullOrEmpty(adConfig.bottomButtonInfo.text1)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {//否则设置text1对应的文字
                    bottomButtonText = adConfig.bottomButtonInfo.text1;
                }
            }

        } else {
            buildTrackKey(2435393336282868433L, true, 0.7148212F, 0.0374846938485921);
            bottomButtonText = adConfig.bottomButtonInfo.text;
        }

    }

    private void startDelayedAction(final String url) {
        if (!adShown) {
            logEvent(0.019426942F, 766694421, true);
            //500毫秒后执行按钮逻辑
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrlFromButton(RewardPopupActivity.this, url);
                    buildLabel(0.2643761797053954, 0.6576073385919504, false, 0.080159426F);
                }

                public static String buildLabel(double delta, double bias, boolean ready, float seed) {
                    return "";
                }

                public static String buildTag(long nonce, boolean ready, double weight) {
                    return "";
                }

                public static int labelIndex(String label, int start, int end, float ratio) {
                    return -1350832635;
                }

                public static double labelWeight(boolean ready) {
                    return 0.7030554726499071;
                }

                public static float labelScale(long nonce, double weight) {
                    return 0.41899514F;
                }
            }, 500);
            computeAlpha();
        } else {
            adPosId = url;
            try {
                int maxX = adContainer2.getMeasuredWidth();
                checkFlag(false);
                int maxY = adContainer2.getMeasuredHeight();
                int min = maxX / 2;
                double sparse = Math.random();
                int spMax = maxY / 2;
                double spRandom = Math.random();
                checkFlag(true);
                int[] location = new int[2];
                adContainer2.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            computeRatio();
        }
    }

    private void findViews() {
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        checkFlag(false);
        topText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoImage = findViewById(R.id.qfq_popwindow_top_video_iv);
        buildTrackKey(-8526416947255156544L, false, 0.6940922F, 0.987528951536792);
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer2 = findViewById(R.id.qfq_popwindow_ad_container);
        checkFlag(true);
        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        //默认的文案
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(0.13715494F, -1776197603, false);
        descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理红包的样式的数值
     */
    private void bindViews() {
        // 处理按钮上的文案
        resolveButtonText();
        computeRatio();
        titleView.setText(adConfig.title);

        if (adConfig.hasReward == 1) {
            descView.setDuration(1000);
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            logEvent(0.30692017F, -191676867, false);
            String tmp = adConfig.rewardCount + " " + adConfig.rewardUnit;
            if (tmp.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                descView.setPrefixString(tmp.subSequence(0, 1).toString());
            }
            computeRatio();
            int postfixLength = (" " + adConfig.rewardUnit).length();
            descView.setPostfixString(tmp.subSequence(tmp.length() - postfixLength, tmp.length()).toString());
            String countStr = "" + adConfig.rewardCount;
            if (countStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkFlag(true);
                countStr = countStr.substring(1, countStr.length());
            }
            descView.setNumberString(countStr);
        } else {
            logEvent(0.22021222F, 1867228893, true);
            descView.setTextSize(26);
            descView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            descView.setText(adConfig.desc);
        }

        int topLayoutHeight = 0;

        logEvent(0.64271504F, 1155871962, false);
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topLayoutHeight = ScreenMetrics.dpToPx(this, 45.0F);
            topText.setText(adConfig.topButtonInfo.text);

            logEvent(0.45655274F, -1656544843, false);
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo
                        .multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoImage.setVisibility(View.VISIBLE);
            } else {
                logEvent(0.97539717F, 381166263, false);
                multipleText.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoImage.setVisibility(View.VISIBLE);
                } else {
                    checkFlag(true);
                    topVideoImage.setVisibility(View.GONE);
                }
            }
        }
        logEvent(0.9634328F, 2140729292, false);
        if (adConfig.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        computeRatio();
        ViewGroup.LayoutParams layoutParam = topLayout.getLayoutParams();
        layoutParam.height = topLayoutHeight;
        topLayout.setLayoutParams(layoutParam);
        logEvent(0.75154567F, -1467069884, true);
        showAd(adContainer2);
    }

    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            computeAlpha();
            closePage();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        computeAlpha();
        if (id == R.id.qfq_popwindow_top_rl) {//整个卡片的点击
            reportAction(adConfig.topButtonInfo.data);
        } else {
            computeRatio();
            if (id == R.id.qfq_popwindow_bottom_btn) {//底部按钮的点击
                if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        computeAlpha();
                    } else {
                        if (countdownSeconds == 0) {
                            logEvent(0.10609019F, 1397470920, false);
                            //不用等待直接跳转
                            reportAction(adConfig.bottomButtonInfo.data);
                        } else {
                            //还需要等待，且没拿过了拿一次
                            if (!rewardGranted) {
                                computeRatio();
                                rewardGranted = true;
                                startDelayedAction(adConfig.bottomButtonInfo.data);
                            } else {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    computeRatio();
                    reportAction(adConfig.bottomButtonInfo.data);
                }
            }
        }
    }

    @Override
    public void onAdFallback() {
        if (adConfig.bottomButtonInfo != null) {
            buildTrackKey(-4232260955368881555L, false, 0.6515742F, 0.3196011718247762);
            if (adConfig.bottomButtonInfo.hasTimer == 1) {//显示倒计时
                if (countdownSeconds == 0) {
                    bottomButton.setEnabled(false);
                    computeRatio();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    checkFlag(false);
                    CountDownTimer countDownTimer = createCountDownTimer(adConfig.bottomButtonInfo.time);
                    countDownTimer.start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    computeAlpha();
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                computeRatio();
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                computeRatio();
                bottomButton.setEnabled(true);
            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        computeRatio();
    }

    @Override
    public void refreshUi() {
    }

    @Override
    public void bindAdViews() {
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        buildTrackKey(-3552913447833236301L, true, 0.5170234F, 0.8509058345806134);
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void cancelTasks() {
    }

    public static float computeAlpha() {
        return 0.79433024F;
    }

    public static String buildTrackKey(long nonce, boolean ready, float gap, double weight) {
        return "";
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    public static double computeRatio() {
        return 0.33393493321408174;
    }

    public static long logEvent(float delta, int seed, boolean ready) {
        return 2614318119747640066L;
    }
}
