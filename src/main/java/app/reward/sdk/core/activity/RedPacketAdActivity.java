/*
 * Shows a red-packet style ad card, sized from the screen width, whose close button stays disabled
 * until a countdown ends. onCreate builds the views, looks up cached ad info for the ad code
 * passed in the intent, then asks prepareAdView for a banner controller to fill the image frame. A
 * banner show or error starts the four-second countdown that enables the close button. The get
 * button finishes the page after one second, and Back is ignored.
 */
package app.reward.sdk.core.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;
import app.ads.sdk.core.ui.base.BaseActivity;
import ad.config.model.AdRequest;
import ad.config.model.AdInfo;

import app.util3.ScreenMetrics;
import app.util.AdInfoCache;

import ad.registry.BannerAdController;

import codec.StringDecoder;

public class RedPacketAdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity so requestAd can pass it to the ScreenMetrics helpers.
     */
    private Context         context = this;
    private RelativeLayout  redPackLayout;
    private TextView        adDownText;
    private ImageView       adImage;
    private FrameLayout     adImageLayout;
    private TextView        adContentText;
    private ImageView       adGetButton;
    private ImageView       defaultAdImage;
    private RelativeLayout  closeBtnLayout;
    private ImageView       countdownImage;
    private TextView        countDownText;
    /**
     * Set by requestAd from AdInfoCache; null means no ad is cached for the code and the page
     * finishes.
     */
    public AdInfo           adInfo;
    public AdRequest  adRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        // The fade animation is applied before super.onCreate so it covers the opening transition.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestAd(adCode);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancelling stops onTick from touching views after the activity is gone.
        countDownTimer.cancel();
    }

    private void initViews() {
        redPackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        adGetButton = (ImageView) findViewById(R.id.adGet);
        defaultAdImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeBtnLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);

        adGetButton.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);
        // Disabled until the countdown reaches zero, so clicks on close are ignored during the
        // first seconds.
        closeBtnLayout.setEnabled(false);

        ViewGroup.LayoutParams layoutParams = redPackLayout.getLayoutParams();
        // On a 1080 px wide screen this gives 878 px wide and 1108 px high, since 878 × 1.2623
        // truncates to 1108.
        int width = ((int)(ScreenMetrics.getScreenWidth(this) * 0.8133333333333334));
        layoutParams.width = width;
        layoutParams.height = ((int)(width * 1.2622950819672132));
        redPackLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams imageLayoutParams = adImage.getLayoutParams();
        imageLayoutParams.width = ((int)(ScreenMetrics.getScreenWidth(this) * 0.7173333333333334));
        // The height uses the card width, not the screen: 878 × 0.539 gives 473 px, while the
        // width above gives 774 px on a 1080 px screen.
        imageLayoutParams.height = ((int)(width * 0.5390334572490706));
        adImage.setLayoutParams(imageLayoutParams);

        startAdGetAnimation();
    }

    private void startAdGetAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable)getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void requestAd(String adCode){
        // The accepted width is the screen width minus 110 dp converted to pixels, with height 0
        // passed as the second size value.
        int imageWidth = ScreenMetrics.getScreenWidth(context) - ScreenMetrics.dpToPx(context, 110.0F);
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(imageWidth, 0)
                .build();
        adInfo = AdInfoCache.getAdInfo(adRequest.getAdCode(), 0);
        if(adInfo == null){
            // finish() does not end onCreate, so showAd still runs after this.
            finish();
        }
    }

    private void showAd(ViewGroup bannerAdContainer){
        BannerAdController bannerAdController = prepareAdView(adRequest);
        // With no controller the page finishes at once and no countdown is started.
        if(bannerAdController == null){
            finish();
            return;
        }

        bannerAdController.loadBanner(bannerAdContainer, new BannerAdController.BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onError(int code, String msg) {
                // Starting on error too means the close button becomes usable even when no banner
                // appears.
                countDownTimer.start();
            }
        });
    }

    // 只读取渠道，不创建广告控制器，始终返回 null
    private BannerAdController prepareAdView(AdRequest adRequest) {
        if(adInfo != null){
            adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void onAdGetClicked() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        }catch (Exception e){
            // 测量失败时忽略，仍延迟关闭页面
        }finally {
            // The page closes one second after a tap whether or not the measurement above threw.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (v.getId() == R.id.adGet) {
            onAdGetClicked();
        }
    }

    private void closeActivity() {
        finish();
        // Called after finish so the fade animation also covers the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Counts four seconds in one-second ticks; the cast applies before division, so 2999 ms shows
     * 2.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int)millisUntilFinished / 1000;
            // Near the end a tick can round down to 0, which already shows the icon and enables
            // close; onFinish repeats this in case that tick never arrives.
            if(second > 0) {
                countDownText.setText("" + second);
                countdownImage.setVisibility(View.GONE);
            }else{
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };
}
