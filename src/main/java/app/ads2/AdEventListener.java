/*
 * Follows the same callback contract as AdEventForwarder but is aimed at a BaseMainActivity.
 * onAdResult calls requestRefresh with the success flag, while response, click, show, error and
 * skip events go to the static AdEventDispatcher methods with this listener and the original
 * arguments.
 */
package app.ads2;

import callback.AdCallbacks;
import callback.AdEventDispatcher;

import app.launch.base.BaseMainActivity;

/**
 * 广告事件监听器
 * <p>
 * 负责将广告结果回调传递给外部Activity基类，其余事件交给分发器
 * </p>
 *
 */
public final class AdEventListener implements AdCallbacks.AdEventCallback {

    // 目标Activity实例，用于转发广告事件
    public final BaseMainActivity target;

    /**
     * AdEventListener类的构造函数
     *
     * @param target 目标Activity
     */
    public AdEventListener(BaseMainActivity target) {
        this.target = target;
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdEventDispatcher.dispatchResponse(this, success, message);
    }

    @Override
    public void onAdClicked() {

        AdEventDispatcher.dispatchClicked(this);
    }

    @Override
    public void onAdShow() {

        AdEventDispatcher.dispatchShow(this);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

        AdEventDispatcher.dispatchError(this, errorCode, errorMessage);
    }

    @Override
    public void onSkip() {
        AdEventDispatcher.dispatchSkip(this);
    }

    /**
     * 处理广告结果
     *
     * @param success 结果标志
     */
    @Override
    public final void onAdResult(boolean success) {
        // Runs for both outcomes: true or false is passed through as received, and the activity
        // chooses what refreshing means for each.
        target.requestRefresh(success);
    }
}
