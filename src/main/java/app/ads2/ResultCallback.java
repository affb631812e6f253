package app.ads2;

import app.config3.ResultHelper;

import app.launch.base.BaseMainActivity;

/**
 * 结果回调的实现类
 * <p>
 * 该类负责接收操作的成功失败结果，并将其传递给关联的BaseMainActivity
 * 进行相应的业务处理
 * </p>
 *
 */
public final class ResultCallback implements app.config3.ResultCallback {

    // 目标Activity，用于处理结果
    public final BaseMainActivity target;
    // 创建回调时传入的状态标识
    public final boolean isEnabled;

    /**
     * 构造方法
     *
     * @param target  目标Activity，用于处理结果
     * @param enabled 创建回调时传入的状态标识
     */
    public ResultCallback(BaseMainActivity target, boolean enabled) {
        this.target = target;
        this.isEnabled = enabled;
    }

    /**
     * 处理操作结果回调
     * <p>
     * 将成功失败结果连同状态标识传递给关联的Activity进行处理
     * </p>
     *
     * @param success true表示操作成功，false表示失败
     */
    @Override
    public final void onResult(boolean success) {
        // The argument order is the flag fixed at construction first, then the result.
        target.onStartupFlags(isEnabled, success);
    }

    @Override
    public void onFailure(String message) {
        // Failures go to ResultHelper, not to the activity.
        ResultHelper.handleFailure(this, message);
    }
}
