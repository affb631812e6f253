/*
 * Receives interstitial ad events for one ringtone request made by RingtoneWebBridge. The final
 * response goes back to that bridge with the three strings captured at construction. Show,
 * bar-click, skip and reward-verify events are handed to RewardVideoDispatcher.
 */
package app.ringtone;

import callback.AdCallbacks;
import callback.RewardVideoDispatcher;

public final class RewardAdCallback implements AdCallbacks.RewardVideoCallback {
    public final RingtoneWebBridge bridge;
    public final String sceneId;
    public final String ringType;
    public final String ringSource;

    public RewardAdCallback(RingtoneWebBridge bridge, String sceneId, String ringType, String ringSource) {
        this.bridge = bridge;
        this.sceneId = sceneId;
        this.ringType = ringType;
        this.ringSource = ringSource;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Forwards the stored strings in construction order, so the bridge gets its own three
        // request values back in matching positions.
        this.bridge.handleResult(this.sceneId, this.ringType, this.ringSource, success, message);
    }

    @Override
    public void onVideoShow(String adNetworkPlatformName) {
        RewardVideoDispatcher.dispatchVideoShow(this, adNetworkPlatformName);
    }

    @Override
    public void onAdVideoBarClick() {
        RewardVideoDispatcher.dispatchBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        RewardVideoDispatcher.dispatchVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        RewardVideoDispatcher.dispatchRewardVerify(this);
    }
}
