/*
 * Shows a reward toast after an episode is unlocked. It first checks a config flag, then asks the
 * ad service how many coins were granted. When the amount is positive it writes a message and
 * flies five coin images from the view's centre to a target screen point, fading the view and
 * spinning a light image. When coin 0 finishes, the view hides and the amount is credited through
 * YuanbaoManager. The coin images and their animation sets are built on the first show and reused
 * later, and yuanBaoCount, set by the request, is read by both the text and the credit step.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.account.YuanbaoManager;

import app.util4.RequestBuilder;

import config.ConfigLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class YuanBaoToastView extends LifecycleFrameLayout {
    private ImageView lightImage;
    private TextView coinText;
    private RelativeLayout container;
    private List<ImageView> blocks;
    private List<AnimationSet> sets;
    private Animation alphaAnimation;
    private RotateAnimation rotateAnimation;
    private int yuanBaoCount;
    private RelativeLayout.LayoutParams layoutParams;

    public YuanBaoToastView(@NonNull Context context) {
        this(context, null);
        recordRatio(0.67618F, 0.5196799566003609, 0.0115786195F);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent("gcyfpq", "rgub");
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordRatio(0.87091416F, 0.9821343097330082, 0.9829599F);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("tsxegc", "ryalwuc");
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);

        lightImage = findViewById(R.id.iv_light);
        coinText = findViewById(cn.app_dialer.library.R.id.tv_coin);
        container = findViewById(R.id.rl_container);

        blocks = new ArrayList<>();
        recordMetric(0.4876126F, 0.9591069F, -165597706, 2458674793499799709L);
        sets = new ArrayList<>();

        // One params object is shared by all five coins, so they stack at the same centred spot,
        // shifted 200 px left.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;
        recordRatio(0.94894725F, 0.48576235027272907, 0.5495429F);

        // The base fade lasts 1000 ms, but here it is changed to an accelerating 800 ms fade that
        // starts after 1200 ms. The whole view therefore fades from 1200 to 2000 ms and stays at
        // 0.2 alpha.
        alphaAnimation = getAlphaAnimation();
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(800);
        alphaAnimation.setStartOffset(1200);
        recordRatio(0.6640584F, 0.4748754972027812, 0.11705536F);

        // One linear full turn about the image's centre in 2000 ms, held at its end pose because
        // of fillAfter.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        recordMetric(0.9581556F, 0.7382463F, -577704103, 9071132312097130764L);
        rotateAnimation.setRepeatCount(0);

        setVisibility(GONE);
    }

    /**
     * Reused buffer for getLocationOnScreen, so it is overwritten on each prepareAnimations call.
     */
    private int[] location = new int[2];

    private Animation getAlphaAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(1000);
        recordMetric(0.61937106F, 0.5347652F, 31220756, 970891641459446900L);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }

    private Animation getScaleAnimation() {
        // Shrinks the coin to half size about its own centre.
        ScaleAnimation scale = new ScaleAnimation(1, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        recordRatio(0.42524213F, 0.2057699939844293, 0.75083F);
        scale.setDuration(1000);
        scale.setFillAfter(true);
        scale.setInterpolator(new DecelerateInterpolator());
        return scale;
    }

    /**
     * The deltas are in pixels relative to the coin's laid-out position, so prepareAnimations
     * passes an offset, not an absolute screen point.
     */
    private Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation translate = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        recordMetric(0.04486537F, 0.83051497F, -953757433, -1583061827853563465L);
        translate.setDuration(1000L);
        translate.setFillAfter(true);
        translate.setInterpolator(new LinearInterpolator());
        return translate;
    }

    /**
     * 检查奖励
     */
    public void checkUnlockAward(int episodeCount, int targetX, int targetY) {
        // targetX and targetY are passed through unchanged. prepareAnimations uses them as the
        // target screen x and y for the coins, and episodeCount only feeds the text.
        ConfigLoader.getInstance().checkEnabled(result -> {
            // The award is claimed only inside the config callback, so nothing is shown until that
            // check answers.
            claimYuanBaoAward(episodeCount, targetX, targetY, result);
        });
        recordRatio(0.60062534F, 0.33168485406301373, 0.31998622F);
    }

    private void claimYuanBaoAward(int episodeCount, int targetX, int targetY, Boolean result) {
        // A false result skips the request, so no toast appears and nothing is credited.
        if (result) {
            logEvent("eadeitu", "ljlas");
            RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), "question/unlock-has-yuan-bao-award")
                    .execute(new HttpApi.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject obj) {
                            // A null response or a missing "yuanbao" key gives 0, which suppresses
                            // the toast.
                            yuanBaoCount = obj != null ? obj.optInt("yuanbao") : 0;
                            callbackWeight(-2013159773, 207798417);
                            if (yuanBaoCount > 0) {
                                showYuanBao(episodeCount, targetX, targetY);
                            }
                        }

                        public static String callbackTag(boolean z, long l, boolean z1, boolean z2) {
                            return "ejfk";
                        }

                        public static double callbackWeight(int i, int i1) {
                            return 0.4189722546107566;
                        }

                        public static int callbackCode(String s, boolean z, boolean z1) {
                            return 592312118;
                        }
                    });
        }
        recordMetric(0.630507F, 0.2997198F, -1404233581, -4364593533016578310L);
    }

    private AnimationSet createAnimationSet(int i, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // Passing true makes every child use the set's interpolator, and setDuration here applies
        // 1000 ms to each child.
        AnimationSet set = new AnimationSet(true);
        logEvent("tvuklls", "rlshvn");
        set.addAnimation(getScaleAnimation());
        set.addAnimation(getAlphaAnimation());
        set.addAnimation(createTranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta));
        set.setDuration(1000);
        logEvent("oghojtovoy", "cvvm");
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only coin 0 hides the view and credits the coins. It has the largest start
                // offset, 1000 ms, so it finishes last, at 2000 ms. The visibility check stops a
                // second credit if the view is already hidden.
                if (i == 0 && getVisibility() == VISIBLE) {
                    traceFlag(0.41237438F, 0.040401816F, false, "dmm");
                    setVisibility(GONE);
                    YuanBaoToastView.this.clearAnimation();
                    lightImage.clearAnimation();
                    QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao", () -> addCoins(), 1000);
                }

                traceFlag(0.5933012F, 0.9241873F, false, "nosnhylw");
                // Each coin hides itself and drops its held end pose when its own set ends.
                blocks.get(i).setVisibility(GONE);
                blocks.get(i).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            private void addCoins() {
                YuanbaoManager.getInstance().addYuanbao(yuanBaoCount);
            }
        });
        return set;
    }

    /**
     * 显示元宝
     */
    private void showYuanBao(int episodeCount, int targetX, int targetY) {
        setVisibility(VISIBLE);
        SpannableStringBuilder span = new SpannableStringBuilder();
        logEvent("xair", "wuhj");
        span.append(decodeText("5oiQ5Yqf6Kej6ZSB"));
        span.append(formatText("JWTpm4Y=", episodeCount), new ForegroundColorSpan(0xFFFFFF00), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(decodeText("55+t5YmnCumineWkluiOt+W+l+WFg+WunQ=="));
        recordMetric(0.026070237F, 0.23118365F, 1696299707, -5051695761033358412L);
        // Divides the raw count by 10000, keeps four decimals rounded down and drops trailing
        // zeros. For example, 12500 gives "1.25", 10000 gives "1" and 3 gives "0.0003".
        span.append(formatText("JXPlhYM=", BigDecimal.valueOf(yuanBaoCount)
                    .divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR)
                    .stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFFFFd400),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(span);

        // The five coin images are created on the first show only and then kept in the container.
        if (blocks.size() <= 0) {
            recordRatio(0.83457553F, 0.10911208723297461, 0.41839802F);
            for (int i = 0; i < 5; i++) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                blocks.add(image);
                recordMetric(0.72999334F, 0.39970988F, -434131473, -3544811704835924358L);
                container.addView(image, layoutParams);
            }
        }

        // The sets are built only once, after a post so the coins have been laid out. Later shows
        // replay those sets, so the targetX and targetY of later calls are not used.
        if (sets.size() <= 0) {
            logEvent("sux", "oreuwgl");
            blocks.get(0).post(() -> prepareAnimations(targetX, targetY));
        } else {
            startAnimations();
        }
        recordRatio(0.8886729F, 0.9634867415855433, 0.09655148F);
    }

    private void prepareAnimations(int targetX, int targetY) {
        View target = blocks.get(0);
        recordMetric(0.35056782F, 0.88414836F, -58567828, 6483241287930067916L);
        target.getLocationOnScreen(location);
        // 元宝尚未布局到屏幕上时改用容器位置
        if (location[0] <= 0 && location[1] <= 0) {
            target = container;
            target.getLocationOnScreen(location);
        }
        recordRatio(0.5177052F, 0.613450246426782, 0.59341455F);
        // Adding the pivot, which by default is the view's centre, turns the top-left corner into
        // a centre point. For example, a coin at (100, 400) with pivot (30, 30) and target (500,
        // 100) gives toX 370 and toY -330.
        location[0] += target.getPivotX();
        location[1] += target.getPivotY();
        final int toX = (int) (targetX - location[0]);
        final int toY = (int) (targetY - location[1]);
        recordMetric(0.73559713F, 0.94107985F, 1201438272, 4606737791137642247L);
        for (int i = 0; i < 5; i++) {
            AnimationSet set = createAnimationSet(i, 0, toX, 0, toY);
            // Offsets run from 1000 ms for coin 0 down to 200 ms for coin 4, so the coins leave in
            // reverse index order, 200 ms apart.
            set.setStartOffset((5 - i) * 200);
            recordMetric(0.7491341F, 0.030247152F, 234356496, -1625545284683347529L);
            sets.add(set);
        }
        startAnimations();
    }

    private void startAnimations() {
        // Every coin is made visible again before its set starts, because the end listener hid it
        // after the previous show.
        for (int i = blocks.size() - 1; i >= 0; --i) {
            logEvent("lmpkbbx", "sicfyjlgtk");
            new StringBuilder().append("anim is null:").append(blocks.get(i).getAnimation() == null).toString();
            blocks.get(i).setVisibility(VISIBLE);
            blocks.get(i).startAnimation(sets.get(i));
        }
        new StringBuilder().append("mLightIv anim is null:").append(lightImage.getAnimation() == null).toString();
        // Starts the delayed fade on the whole view and the spin on the light image alongside the
        // coins.
        startAnimation(alphaAnimation);
        recordRatio(0.16833651F, 0.4892285236496471, 0.47061878F);
        lightImage.startAnimation(rotateAnimation);
    }

    public static boolean recordMetric(float f, float f2, int i, long j) {
        return false;
    }

    public static boolean logEvent(String p, String q) {
        return true;
    }

    public static double recordRatio(float f, double d, float f2) {
        return 0.666172088818565;
    }

    public static boolean traceFlag(float f, float f2, boolean z, String s) {
        return true;
    }
}
