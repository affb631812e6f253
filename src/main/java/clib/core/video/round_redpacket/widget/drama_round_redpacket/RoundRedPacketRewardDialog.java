/*
 * Drama-mode floating red packet dialog. On init it sends an async request of type 1. If the reply
 * has iszhuanquan set, the dialog starts the light animation, pre-caches a mixed video, pulses the
 * positive button and wires both buttons; otherwise it hands off to onShareClicked. The positive
 * button plays a rewarded ad, and a verified view fetches the reward with type 1, shown in
 * RewardPopActivityV2. The negative button drops the ad cache and fetches with type 2, shown in
 * RoundRedpacketRewardResultDialog. After a paid reward, today's date, count and amount are
 * written to MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import callback.AdCallbacks;

import ads.sdk.AdLoader;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import bean.RewardInfo;

import strings.ResourceStrings;

import app.util4.DateUtils2;
import app.util4.NumberFormatUtil;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;


import ui.layout.LayoutOptions;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @description 剧情短剧 悬浮红包 弹窗
 */
public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    
    /**
     * Static, so it is shared by every instance in the process: it counts negative clicks and is
     * reset to 0 each time a reward ad is loaded.
     */
    private static int clickCount = 0;
    /**
     * Set by fetchReward's success callback: true when the reply is null or has iszhuanquan set.
     */
    private boolean zhuanquan;
    
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }


    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        
        RequestBuilder requestBuilder = RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), ResourceStrings.getString(new byte[]{}, new byte[]{}));
        String typeKey = ResourceStrings.getString(new byte[]{}, new byte[]{});
        placeholderScale(-3562230216088606448L);
        // Type 1 here; fetchReward sends 1 for the ad path and 2 for the auto-open path.
        requestBuilder.addParam(typeKey, 1).execute(new HttpApi.RequestCallback<RewardInfo>() {
            @Override
            public Class<RewardInfo> getClazz() {
                return RewardInfo.class;
            }

            @Override
            public void onSuccess(RewardInfo entity) {
                // A null reply takes the else branch, the same as a reply without iszhuanquan.
                if (entity!=null && entity.iszhuanquan){
                    
                    placeholderCount();
                    startLightAnimation(entity.coin);
                    // 修改提示文案
                    int duration = 5;

                    // Thresholds are checked highest first, so angle 600 gives 20, 350 gives 10
                    // and 100 keeps 5.
                    if (angle >= 500) {
                        duration = 20;
                    } else if (angle >= 200) {
                        duration = 10;
                    }
                    
                    // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale
                    // is.
                    setTextView(R.id.tv_message, String.format(Locale.ENGLISH, ResourceStrings.getString(new byte[]{}, new byte[]{}), duration));
                    // The close button is only wired on this branch.
                    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),()->{
                        finishDialog();
                    }); // 关闭弹窗
                    
                }else {
                    placeholderNoop();
                    onShareClicked(ResourceStrings.getString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject extJo) {
                // The server's error message is passed on to onShareClicked.
                onShareClicked(msg);
                placeholderCount();
            }

            public static int placeholderCount() { return 935128311; }

            public static void placeholderNoop() {}
        });


        
    }
    
    @Override
    public void startLightAnimation(int coins) {
        super.startLightAnimation(coins);
        
        // Caches a video for the same position and scene codes that loadRewardVideo uses; the
        // negative path and the ad's onVideoShow later drop it.
        ServiceManager.getVideoCacheService().cacheMixVideo(activityRef.get(), getPositionCode(), getSceneCode());
        placeholderTick();
        
        ImageView leftButton = (ImageView) findViewById(R.id.btn_positive);
        
        // Pulses the button between 100% and 90% around its centre. With REVERSE and INFINITE,
        // each 500 ms leg alternates, so one full shrink-and-grow cycle takes 1 s.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0.9f, // X 轴缩放比例，从 100% 到 90%
                1f, 0.9f, // Y 轴缩放比例，从 100% 到 90%
                Animation.RELATIVE_TO_SELF, 0.5f, // 缩放中心点 X，相对于自身宽度的 50%（居中）
                Animation.RELATIVE_TO_SELF, 0.5f // 缩放中心点 Y，相对于自身高度的 50%（居中）
        );
        scaleAnimation.setDuration(500); // 动画持续时间 500 毫秒
        scaleAnimation.setFillAfter(true); // 动画结束后保持最终状态（不恢复原始大小）
        placeholderScale(-6234931804872348507L);
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 动画重复播放时，反向播放
        scaleAnimation.setInterpolator(new LinearInterpolator()); // 设置插值器，这里是线性插值器
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 动画重复播放的次数，这里是无限次
        leftButton.startAnimation(scaleAnimation); // 开始播放动画
        QfqFunctionUtil.setClickEvent(leftButton, ()->{
            onPositiveButtonClick(leftButton);
        });
        placeholderScale(-6467127791323299991L);
        
        // Negative button skips the ad and takes the direct reward path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onNegativeButtonClick();
        });
        
    }
    
    private String getPositionCode() {
        return ResourceStrings.getString(new byte[]{}, new byte[]{});
    }
    
    private String getSceneCode() {
        return ResourceStrings.getString(new byte[]{}, new byte[]{});
    }
    
    /**
     * 点击取消
     */
    private void onNegativeButtonClick() {
        onNegativeAction();
    }
    
    /**
     * 移除缓存后直接领取奖励并关闭弹窗
     */
    private void onNegativeAction() {
        // 统计点击次数
        clickCount += 1;
        placeholderTick();
        sendStatistics(false, false);
        // Drops the cached ad first because this path claims the reward without showing it.
        ServiceManager.getVideoCacheService().removeCache(activityRef.get(), ResourceStrings.getString(new byte[]{}, new byte[]{})); // 移除广告缓存
        
        // autoOpen true sends type 2 and shows the result dialog instead of the reward pop.
        fetchReward(activityRef.get(), true);
        // The dialog finishes here, and again from fetchReward's onFinish callback.
        finish();
    }
    
    private void onPositiveButtonClick(ImageView leftButton) {
        
        // Disabled before the ad loads so repeated taps cannot start several ads.
        leftButton.setClickable(false); // 防止多次点击
        
        placeholderTick();
        
        // 直接加载广告，广告里带出奖励
        loadRewardVideo();
        
    }
    
    private void loadRewardVideo() {
        // Uses the count before it is reset: four negative clicks and then a positive one report
        // true.
        sendStatistics(false, clickCount > 3);
        placeholderTick();
        
        clickCount = 0;// 点击次数重置
        
        AdLoader adLoader = ServiceManager.getAdLoader();
        LayoutOptions layoutOptions = new LayoutOptions(activityRef.get());
        placeholderTick();
        // Shows the rewarded ad tagged with the same position and scene codes used for caching.
        adLoader.showRewardAd(layoutOptions.setSecondaryTitle(getPositionCode(), getSceneCode()), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onVideoShow(String slot) {
                // The cached video is cleared once the ad is on screen.
                ServiceManager.getVideoCacheService().clearCache(activityRef.get(), getPositionCode());
                placeholderId(-4968374448883673531L, 2695974652092041336L);
            }
            
            @Override
            public void onResponse(boolean verified, String message) {
                // Only a verified view fetches the reward, with autoOpen false (type 1). Otherwise
                // the user gets a toast and the dialog is released unrewarded and finished.
                if (verified) {
                    placeholderId(8661129598173303093L, 2662917606613790695L);
                    fetchReward(activityRef.get(), false);
                } else {
                    placeholderStep(0.5757441519589553, true);
                    ToastUtil.showToast(ResourceStrings.getString(new byte[]{}, new byte[]{}));
                    releaseDialog(false);
                    finish();
                }
            }
            
            public static boolean placeholderFlag(String a, boolean b) { return false; }
            
            public static void placeholderStep(double a, boolean b) {}
            
            public static long placeholderId(long a, long b) { return -1707555930238327323L; }
        });
        placeholderTick();
        
    }
    
    private void fetchReward(Activity activity, boolean autoOpen) {

        RequestBuilder requestBuilder = RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), ResourceStrings.getString(new byte[]{}, new byte[]{}));
        String typeKey = ResourceStrings.getString(new byte[]{}, new byte[]{});
        placeholderTick();
        requestBuilder.addParam(typeKey, autoOpen ? 2 : 1)
                .execute(new HttpApi.RequestCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }
                    
                    @Override
                    public void onSuccess(RewardInfo entity) {
                        // A null reply counts as true here.
                        zhuanquan = entity == null || entity.iszhuanquan;
                        placeholderRate(0.07911707165631265);

                        // A null reply maps to 0 coins, so a null reply or coin <= 0 falls through
                        // to releaseDialog(false).
                        int coin = entity == null ? 0 : entity.coin;
                        if (entity != null && coin > 0) {
                            if (autoOpen) {
                                RewardInfo.Multiple multiple = entity.multiple;
                                placeholderCode(true, 0.12560415f, "", 0.414667215656928);
                                int multipleNum = 0;
                                String multipleCode = null;
                                // Without a multiple block, 0 and a null code are passed to the
                                // result dialog.
                                if (multiple != null) {
                                    multipleNum = multiple.multiple;
                                    placeholderCode(true, 0.6701111f, "", 0.2139788832257027);
                                    multipleCode = multiple.multiplecode;
                                }

                                RoundRedpacketRewardResultDialog.showResult(activityRef.get(), coin, multipleNum, multipleCode);
                                releaseDialog(true);
                                placeholderRate(0.8282501031973085);
                            } else {
                                releaseDialog(true);

                                String rewardStr;
                                // Amounts from 10000 up go through the wan formatter; 9999 uses
                                // the plain integer template.
                                if (coin >= 10000) {
                                    rewardStr = QfqStringUtil.format(ResourceStrings.getString(new byte[]{}, new byte[]{}), NumberFormatUtil.formatWanStrippedPlain(coin));
                                } else {
                                    placeholderRate(0.7081864088246792);
                                    rewardStr = QfqStringUtil.format(ResourceStrings.getString(new byte[]{}, new byte[]{}), coin);
                                }

                                int yuanbao = entity.yuanbao;

                                RewardPopModel model = new RewardPopModel();
                                placeholderCode(false, 0.39391094f, "rdmagt", 0.13332165456344458);
                                // The reward pop is anchored at extraX and extraY, with the reward
                                // tip hidden.
                                RewardPopActivityV2.open(activity, model.setRewardStr(rewardStr)
                                        .setNeedShowRewardTip(false)
                                        .setYuanBao(yuanbao)
                                        .setAnchorPos(extraX, extraY));
                                placeholderRate(0.12228340099904933);

                                // The withdraw view is only shown when some yuanbao was granted.
                                if (yuanbao > 0) {
                                    YuanBaoWithdrawView.show(yuanbao);
                                }
                            }
                            placeholderRate(0.8531311357944787);
                            // 保存日期与领取次数
                            String selectDate = DateUtils2.formatNow(ResourceStrings.getString(new byte[]{}, new byte[]{})); // 当前日期

                            // The key depends on hasSourceTag. If today's date equals keySuffix,
                            // the stored count and amount are rewardCount + 1 and rewardAmount +
                            // 1. On any other day both restart at 1: rewardCount 2 today becomes
                            // 3, but on a new day it becomes 1.
                            MMKV.defaultMMKV().encode(hasSourceTag ? ResourceStrings.getString(new byte[]{}, new byte[]{}) : ResourceStrings.getString(new byte[]{}, new byte[]{}), String.format(ResourceStrings.getString(new byte[]{}, new byte[]{}), selectDate, (selectDate.equals(keySuffix)) ? (rewardCount + 1) : 1, selectDate.equals(keySuffix) ? (rewardAmount + 1) : 1));
                            placeholderCode(true, 0.35281366f, "uburo", 0.1460289523312156);

                        } else {
                            // The no-reward outcome releases the dialog with false.
                            releaseDialog(false);
                        }
                    }

                    public static int placeholderCode(boolean a, float b, String c, double d) { return -309535073;}

                    public static double placeholderRate(double a) { return 0.7370020936630075; }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject extJo) {
                        // The server message is shown as a toast, and the dialog is released
                        // unrewarded.
                        ToastUtil.showToast(msg);
                        placeholderCode(false, 0.9477975f, "", 0.6853640764983979);
                        releaseDialog(false);
                    }
                    
                    @Override
                    public void onFinish(boolean success) {
                        // Runs with the success flag but finishes the dialog either way.
                        finish();
                    }
                });
        
    }

    public static float placeholderScale(long a) { return 0.66701657f; }

    public static long placeholderTick() { return 4628814891997753808L; }
}
