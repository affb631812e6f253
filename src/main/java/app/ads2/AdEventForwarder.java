/*
 * Implements the ad event callback so that only the final ad result reaches a RefreshCallback,
 * whose refresh receives the success flag unchanged. Response, click, show, error and skip events
 * are not handled here. They go to static AdEventDispatcher methods, with this forwarder as the
 * first argument followed by the original arguments.
 */
package app.ads2;

import callback.AdCallbacks;
import callback.AdEventDispatcher;

import app.launch.base.RefreshCallback;

/**
 * 广告事件转发器
 * <p>
 * 将广告结果转发给目标对象处理的包装类，其余事件交给分发器
 * </p>
 *
 */
public final class AdEventForwarder implements AdCallbacks.AdEventCallback {
    // 目标回调对象，用于接收广告结果并执行相应操作
    public final RefreshCallback target;

    /**
     * 构造函数
     *
     * @param target 目标回调对象，用于接收广告结果并执行相应操作
     */
    public AdEventForwarder(RefreshCallback target) {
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
     * 广告结果处理
     *
     * @param success 结果标志
     */
    @Override
    public final void onAdResult(boolean success) {
        // No null check is made on target, so the object passed to the constructor decides what
        // refresh does with the flag.
        target.refresh(success);
    }
}
