package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * FloatingViewManager 中需要执行的方法
 *
 */
public interface FloatingViewController {
	/**
	 * 添加浮窗到指定的Activity 的根布局
	 *
	 * @param activity Activity
	 */
	void attachToActivity(Activity activity);
	
	/**
	 * 创建浮窗view
	 *
	 * @param context Context
	 */
	void attach(Context context);
	
	/**
	 * 移除浮窗
	 */
	void remove();
	
	/**
	 * Activity创建时记录指定的目标Activity
	 *
	 * @param activity Activity
	 */
	void onActivityCreated2(Activity activity);
	
	/**
	 * 从Activity中移除浮窗
	 *
	 * @param activity Activity
	 */
	void detachFromActivity(Activity activity);
	
	/**
	 * 设置加载浮窗点击事件
	 *
	 * @param listener OnClickListener
	 */
	void setClickListener(View.OnClickListener listener);
	
	/**
	 * Activity销毁时清除记录的目标Activity
	 *
	 * @param activity Activity
	 */
	void onActivityDestroyed2(Activity activity);
}
