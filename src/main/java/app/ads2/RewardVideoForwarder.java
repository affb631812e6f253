/*
 * Implements the reward video callback so the response outcome goes straight to a RefreshCallback
 * through handleResult, carrying both the success flag and the message. Bar clicks, reward
 * verification, video show with its reward name, and skips are handed to static
 * RewardVideoDispatcher methods along with this forwarder.
 */
package app.ads2;

import callback.AdCallbacks;
import callback.RewardVideoDispatcher;

import app.launch.base.RefreshCallback;

/**
 * 激励视频回调适配器类
 * <p>
 * 将响应结果转发给目标对象，其余事件交给分发器
 * </p>
 *
 */
public final class RewardVideoForwarder implements AdCallbacks.RewardVideoCallback {
    // 接收响应结果的目标对象
    public final RefreshCallback target;

    /**
     * 构造函数
     *
     * @param target 目标对象
     */
    public RewardVideoForwarder(RefreshCallback target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.handleResult(success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        RewardVideoDispatcher.dispatchBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        RewardVideoDispatcher.dispatchRewardVerify(this);
    }

    @Override
    public void onVideoShow(String rewardName) {
        RewardVideoDispatcher.dispatchVideoShow(this, rewardName);
    }

    @Override
    public void onVideoSkip() {
        RewardVideoDispatcher.dispatchVideoSkip(this);
    }

}
