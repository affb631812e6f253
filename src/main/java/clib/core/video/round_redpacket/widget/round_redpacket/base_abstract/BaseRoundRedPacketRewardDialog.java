/*
 * Activity-based popup for claiming a round red packet reward, kept to one open instance at a time
 * by a static flag shared by all subclasses. onCreate claims the flag or closes a duplicate, and
 * onInitData reads the intent extras that decide which cached counters and statistic values apply.
 * releaseDialog reports the outcome to RedPacketRewardController and frees the flag. finishDialog
 * and onShareClicked always pass through releaseDialog before closing. sendStatistics reads the
 * cached reward count and amount from MMKV and reports them along with the dialog's flags.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import strings.ResourceStrings;

import app.util4.ToastUtil;
import app.util4.DateUtils2;

import reward.RedPacketRewardController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

/**
 * 轮次红包领取弹窗
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {

    /**
     * Static, so it is shared across every instance and subclass. It is set in onCreate and
     * cleared only by releaseDialog, so any path that ends the dialog must call releaseDialog or
     * later dialogs will close themselves immediately.
     */
    private static boolean dialogShowing;
    /**
     * rewardCount and rewardAmount are filled by sendStatistics from the cached string. A value
     * that fails to parse keeps its previous value, which starts at 0.
     */
    public int rewardCount;
    public int rewardAmount;
    public int angle;
    private String sourceTag;
    /**
     * Passed to the controller in releaseDialog. Listeners receive it as finishOnExit in onResult,
     * where it decides between hiding the whole widget and hiding only the tip.
     */
    public boolean finishOnExit = true;
    /**
     * Derived in readIntentExtras from whether sourceTag is non-empty. It picks which MMKV key
     * sendStatistics reads and which value that statistic reports.
     */
    public boolean hasSourceTag;
    public boolean extraFlag;
    public int extraX;
    public int extraY;
    /**
     * Set to the current time formatted with a pattern. It is removed from the cached string
     * before splitting, so only the numeric parts remain.
     */
    public String keySuffix;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static boolean isDialogShowing() {
        return dialogShowing;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance finishes without touching the flag, so the instance already showing
        // keeps ownership and is still the one that clears it.
        if (dialogShowing) {
            logStep(false);
            finish();
            return;
        }
        logStep(false);
        dialogShowing = true;
    }

    /**
     * Releases before finishing, so the controller is told the reward was not received and the
     * flag is free before the activity closes.
     */
    public void finishDialog() {
        releaseDialog(false);
        logStep(false);
        finish();
    }

    /**
     * With no intent, sourceTag keeps its previous value (null at first), so hasSourceTag still
     * gets computed, as false in that case.
     */
    public void readIntentExtras() {
        if (getIntent() != null) {
            logStep(true);
            sourceTag = getIntent().getStringExtra(ResourceStrings.decode(new byte[]{}, new byte[]{}));
            extraFlag = getIntent().getBooleanExtra(ResourceStrings.decode(new byte[]{}, new byte[]{}), false);
            int[] positions = getIntent().getIntArrayExtra(ResourceStrings.decode(new byte[]{}, new byte[]{}));
            // A short array fills only what it has: {120} gives extraX 120 and extraY 0. A missing
            // array leaves both fields unchanged.
            if (positions != null) {
                logStep(false);
                extraX = positions.length > 0 ? positions[0] : 0;
                extraY = positions.length > 1 ? positions[1] : 0;
            }
        }
        logStep(true);
        hasSourceTag = !TextUtils.isEmpty(sourceTag);
    }

    public void onShareClicked(String actionName) {
        ToastUtil.showToast(actionName);
        logStep(false);
        finishDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    /**
     * Both cache reads default to "", and "".split(...) yields one element, so a missing key skips
     * parsing and sends the last known values.
     */
    public void sendStatistics(boolean forceCountDelta, boolean rewardAdded) {
        keySuffix = DateUtils2.formatNow(ResourceStrings.decode(new byte[]{}, new byte[]{}));
        logStep(true);
        String[] cache;
        if (hasSourceTag) {
            cache = MMKV.defaultMMKV().decodeString(ResourceStrings.decode(new byte[]{}, new byte[]{}), "")
                    .replace(keySuffix, "")
                    .split(ResourceStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            cache = MMKV.defaultMMKV().decodeString(ResourceStrings.decode(new byte[]{}, new byte[]{}), "")
                    .replace(keySuffix, "")
                    .split(ResourceStrings.decode(new byte[]{}, new byte[]{}));
        }
        logStep(false);
        // Needs at least two parts: index 0 is the count and index 1 the amount. For parts
        // {"3","abc"}, rewardCount becomes 3 and the NumberFormatException from the second part is
        // caught, leaving rewardAmount as it was.
        if (cache != null && cache.length > 1) {
            try {
                rewardCount = Integer.valueOf(cache[0]);
                rewardAmount = Integer.valueOf(cache[1]);
            } catch (Exception exception) {
                logStep(false);
            }
        }
        QfqStatistics.create(ResourceStrings.decode(new byte[]{}, new byte[]{}))
                .params(ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        hasSourceTag ? ResourceStrings.decode(new byte[]{}, new byte[]{}) : ResourceStrings.decode(new byte[]{}, new byte[]{}))
                .params(ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        forceCountDelta ? ResourceStrings.decode(new byte[]{}, new byte[]{}) : ResourceStrings.decode(new byte[]{}, new byte[]{}))
                .params(ResourceStrings.decode(new byte[]{}, new byte[]{}), extraFlag ? ResourceStrings.decode(new byte[]{}, new byte[]{}) : ResourceStrings.decode(new byte[]{}, new byte[]{}))
                .params(ResourceStrings.decode(new byte[]{}, new byte[]{}), rewardAdded)
                .params(ResourceStrings.decode(new byte[]{}, new byte[]{}), rewardCount)
                .params(ResourceStrings.decode(new byte[]{}, new byte[]{}), rewardAmount)
                .send();
    }

    /**
     * Clearing the flag is the only way a later dialog can open. sourceTag and finishOnExit travel
     * to every registered RewardListener through the controller.
     */
    public void releaseDialog(boolean rewardReceived) {
        RedPacketRewardController.getInstance().notifyResult(rewardReceived, finishOnExit, sourceTag);
        logStep(false);
        dialogShowing = false;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // Extras are read first so sourceTag, hasSourceTag and the positions are ready before any
        // subclass logic relies on them.
        readIntentExtras();
        logStep(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastUtil.showToast(ResourceStrings.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Spins iv_light around its own centre from 0 to 360 degrees every 2500 ms, repeating forever.
     * The linear interpolator and RESTART mode keep the speed constant with no easing at each
     * loop. The angle is only stored in the field.
     */
    public void startLightAnimation(int rotationAngle) {
        angle = rotationAngle;
        logStep(false);
        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        logStep(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(rotateAnimation);
    }

    public static String logStep(boolean showResult) {
        return "";
    }

}
