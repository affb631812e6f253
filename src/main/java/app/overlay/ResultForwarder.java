/*
 * Passes login results from LoginManager to FloatingViewManager.handleResult along with the
 * callback given at registration; a failure counts as not logged in, so no view is added.
 */
package app.overlay;

import app.config3.ResultCallback;

/**
 * 将登录结果转发给FloatingViewManager
 */
public final class ResultForwarder implements ResultCallback {
	
	/**
	 * 目标管理器引用
	 */
	public final FloatingViewManager manager;
	
	/**
	 * 回调对象
	 */
	public final DefaultCallback request;
	
	/**
	 * 构造方法
	 */
	public ResultForwarder(FloatingViewManager manager, DefaultCallback request) {
		this.manager = manager;
		this.request = request;
	}
	
	/**
	 * 结果回调
	 */
	@Override
	public final void onResult(boolean result) {
		manager.handleResult(request, result);
	}

	/**
	 * 登录失败：不加浮窗
	 */
	@Override
	public void onFailure(String message) {
		manager.handleResult(request, false);
	}
	
}
