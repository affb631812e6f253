/*
 * Implements the reward video callback for a BaseMainActivity. The response goes to onAdFailed
 * with its flag and message, while bar clicks, reward verification, video show and skips are
 * passed, with this listener, to static RewardVideoDispatcher methods.
 */
package app.ads2;

import callback.AdCallbacks;
import callback.RewardVideoDispatcher;

import app.launch.base.BaseMainActivity;

/**
 * 激励视频回调监听类
 * <p>
 * 将响应结果传递给BaseMainActivity进行处理，其余事件交给分发器
 * </p>
 *
 */
public final class RewardVideoListener implements AdCallbacks.RewardVideoCallback {
    // 目标Activity，用于接收回调结果
    public final BaseMainActivity target;

    /**
     * 构造方法
     *
     * @param target 目标Activity
     */
    public RewardVideoListener(BaseMainActivity target) {
        this.target = target;
    }

    /**
     * 接收响应结果
     * <p>
     * 将结果传递给目标Activity进行处理
     * </p>
     *
     * @param success true表示成功，false表示失败
     * @param message 响应消息
     */
    @Override
    public final void onResponse(boolean success, String message) {
        // onAdFailed runs for both outcomes, not only for failures. The success flag is passed as
        // given, so the activity has to check it before treating the call as an error.
        target.onAdFailed(success, message);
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
