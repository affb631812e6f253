/*
 * Shows a brief screen. onInitData puts the text passed in the launching intent into tv_content,
 * then spins iv_anim_bg through 360 degrees over two seconds, and the animation's end callback
 * finishes the activity. canGoBack returns false. The static mark* helpers only return constants
 * or do nothing.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ui.base.BaseActivity2;
import app.feature.newcomer.R;

public class RewardVideoActivity extends BaseActivity2 {

    private RotateAnimation spinAnimation;

    public static void markLabel(String input) {
    }

    public static long getMarkSeed() {
        return 3048110061126281747L;
    }

    public static int getMarkCode() {
        return 168250850;
    }

    public static void markTiming(double ratio, long seed) {
    }

    public static void markEvent(int eventId, double value) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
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
    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        getMarkSeed();
        // With no intent, tv_content keeps its layout text.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }

        // The pivot is at half the view's own width and height, so it turns about its centre. No
        // repeat count is set, so it plays once and onAnimationEnd fires after about 2000 ms,
        // closing the screen.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        spinAnimation.setDuration(2 * 1000);
        markTiming(0.21413922049254508, 7972059375974805368L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                traceEnd(0.28028087122820333, 0.5209090926146082, 0.7697761816285275);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public int traceEnd(double first, double second, double third) {
                return 943572012;
            }

            public int traceCode() {
                return -1024274439;
            }

            public int traceValue(double value) {
                return 306250792;
            }
        });
        markEvent(-1002482063, 0.648803356374015);
        // 开始动画
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }
}
