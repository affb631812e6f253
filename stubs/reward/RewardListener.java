// Stand-in for the vivo ad SDK's reward-video listener (renamed package "reward"): the app's callbacks.
package reward;

import base.AdError;

public interface RewardListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(AdError error);
}
