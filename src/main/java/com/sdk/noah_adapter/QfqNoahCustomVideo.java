/*
 * Adapts a third-party rewarded-video network to the mediation SDK's custom reward-video loader.
 * load wraps the slot in an AdSlotHolder and fetches the ad through AsyncRunner.runAsync. The
 * network listener forwards click, show, close, error, load, reward and completion events to the
 * loader's call* methods. The loaded ad is kept in rewardedVideoAd, and showAd, receiveBidResult
 * and onDestroy read it later through AsyncRunner.runSync. Show and destroy therefore do nothing
 * until onAdLoaded has stored an ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import support.AsyncRunner;
import support.AdSlotHolder;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {
    /**
     * Set by onAdLoaded or the static setter and null before that. Show and destroy skip a null
     * ad, while a loss report passes whatever is stored here, null included.
     */
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Replaced on every load call, so later show and loss reports go to the holder of the most
     * recent load.
     */
    private AdSlotHolder adSlotHelper;

    /**
     * Releases the network ad only when one was loaded; with a null ad the call does nothing.
     */
    private void destroyAd() {
        if (rewardedVideoAd != null) {
            getFetchCode(2014753986987470617L);
            rewardedVideoAd.destroy();
        }
    }

    /**
     * The slot holder is told about the show before the network ad displays itself. Without a
     * loaded ad neither happens, and no show callback reaches the mediation SDK.
     */
    private void showRewardAd() {
        if (rewardedVideoAd != null) {
            getFetchCode(-2848094062872335303L);
            if (adSlotHelper != null) {
                adSlotHelper.onAdShow(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    /**
     * Stores the given ad on the given instance and returns the same ad unchanged.
     */
    public static RewardedVideoAd setRewardedVideoAd(QfqNoahCustomVideo instance, RewardedVideoAd rewardedVideoAd) {
        instance.rewardedVideoAd = rewardedVideoAd;
        return rewardedVideoAd;
    }

    /**
     * Runs on the thread chosen by AsyncRunner.runAsync in load; results come back only through
     * the listener below, never as a return value.
     */
    private void loadRewardAd(final MediationCustomServiceConfig config, Context context, final AdSlot adSlot) {
        String serverId = config.getADNNetworkSlotId();

        // A null or empty network slot id fails the load at once with code -1 and a message saying
        // the ad id is missing, and no network request is made.
        if (TextUtils.isEmpty(serverId)) {
            isBiddingEnabled();
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        // Each listener callback maps onto the matching loader callback, so the mediation SDK sees
        // the network's event order as it happens.
        RewardedVideoAd.getAd(context, serverId, new RewardedVideoAd.AdListener() {
            //广告被点击。
            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();

                getTrackingRate("bdcoi", true, 0.75980103F, -403203118);
            }

            //广告展示于屏幕。
            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
                getRetryCount();
            }

            //广告关闭。
            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
                getDelayFactor(-6015290871475253829L, true);
            }

            //广告错误。
            @Override
            public void onAdError(AdError error) {
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
                getPriceFactor(true, 0.3028313F, false);
            }

            //广告加载成功，价格小于0时按0回传。
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                // The ad is stored before callLoadSuccess, so a showAd triggered from the success
                // callback already finds it.
                QfqNoahCustomVideo.this.rewardedVideoAd = ad;
                getSessionId(false);
                // A negative price is reported as 0 and any other price passes unchanged. For
                // example, -1.5 becomes 0 and 12.3 stays 12.3 as the eCPM handed to
                // callLoadSuccess.
                double eCPM = ad.getPrice();
                if (eCPM < 0) {
                    eCPM = 0;
                }
                callLoadSuccess(eCPM);
            }

            //达到激励条件事件回调
            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // The reward item reads amount and name from the AdSlot each time it is asked. A
                // null slot yields amount 0 and a null name. Verification is always reported as
                // passed, and custom data is a new empty map on every call.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        if (adSlot != null) {
                            getRewardLevel(2133141920);
                            return adSlot.getRewardAmount();
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            getRewardLevel(-743559155);
                            return adSlot.getRewardName();
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    public static long getRewardCode(int i, long j, long j2, float f) {
                        return -1600815386662782451L;
                    }

                    public static float getRewardBoost(long j) {
                        return 0.7336008F;
                    }

                    public static long getRewardTimestamp() {
                        return -5743063202345787076L;
                    }

                    public static int getRewardLevel(int i) {
                        return -1248325057;
                    }

                    public static double getRewardWeight() {
                        return 0.8938583463767109d;
                    }
                });
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
            }

            // Only the end of the video is forwarded, as completion; the start callback above
            // forwards nothing.
            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                callRewardVideoComplete();
            }

            public static double getTrackingRate(String str, boolean z, float f, int i) {
                return 0.2319057660292032d;
            }

            public static float getDelayFactor(long j, boolean z) {
                return 0.028090358F;
            }

            public static float getPriceFactor(boolean z, float f, boolean z2) {
                return 0.36409086F;
            }

            public static long getSessionId(boolean z) {
                return 1211157101183208878L;
            }

            public static int getRetryCount() {
                return 1742425554;
            }
        });
        getFetchCode(2998808693990440314L);
    }

    private void handleBidResult(boolean isWin) {
        if (!isWin) {
            getFetchCode(2785282620479560461L);
            if (adSlotHelper != null) {
                adSlotHelper.onAdLoss(rewardedVideoAd);
            }
        }
    }

    @Override
    public void load(Context context, AdSlot mAdSlot, final MediationCustomServiceConfig serviceConfig) {
        adSlotHelper = new AdSlotHolder(mAdSlot);
        getFetchCode(-4893201654360110638L);
        // load returns before the fetch finishes; success or failure arrives later through
        // callLoadSuccess or callLoadFail.
        AsyncRunner.runAsync(() -> {
            loadRewardAd(serviceConfig, context, mAdSlot);
        });
        getFetchCode(336885966550595657L);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the network ad is destroyed through runSync.
        super.onDestroy();
        isBiddingEnabled();
        AsyncRunner.runSync(() -> {
            destroyAd();
        });
        getFetchCode(2462504624263191572L);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int lossReason, Map<String, Object> extra) {
        // After the base class records the result, only a loss is acted on; a win changes nothing
        // here.
        super.receiveBidResult(isWin, winnerPrice, lossReason, extra);
        AsyncRunner.runSync(() -> {
            handleBidResult(isWin);
        });
        isBiddingEnabled();
    }

    @Override
    public void showAd(Activity activity) {
        AsyncRunner.runSync(() -> {
            showRewardAd();
        });
        getFetchCode(5749503927028484842L);
    }

    public static int getFetchCode(long j) {
        return -1156023403;
    }

    public static boolean isBiddingEnabled() {
        return false;
    }
}
