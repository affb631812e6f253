/*
 * Shows one draggable floating view on whichever activity is in front, moving it between content
 * layouts. register hooks activity lifecycle callbacks, which attach the view on start and resume
 * and detach it on pause and stop. It also adds a login result forwarder. The view is built only
 * once login succeeds and AccountHelper reports a grant, and it then gets a debounced click
 * handler that tracks the current activity. Activities whose intent passes isTargetActivity are
 * recorded in launchActivity and never get the view. Activity and layout references are weak; the
 * view itself is held strongly.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.analytics.AccountHelper;
import app.base.BaseApplication;
import app.sdk.core.login.LoginManager;
import ui.floatwindow.DraggableFloatLayout;
import app.callback.BaseCallback;
import codec.StringDecoder;
import app.util3.ScreenMetrics;
import app.util3.ViewTracker;

/**
 * 处理【加载浮窗】的创建和生命周期回调
 */
public class FloatingViewManager implements FloatingViewController {
    private final String tag = FloatingViewManager.class.getSimpleName();
    /**
     * Created lazily by getInstance; the one view and all recorded references live here for the
     * whole process.
     */
    private static FloatingViewManager instance;
    // 当前Activity
    private WeakReference<Activity> currentActivity;
    /**
     * Held strongly, unlike the activity and layout references, so the same view survives and is
     * moved from one activity's content layout to the next; null until attach runs.
     */
    private DraggableFloatLayout floatView;
    /**
     * Layout the view is in or should go into; attachToActivity sets it even before the view
     * exists, so attach can add the view there later.
     */
    private WeakReference<FrameLayout> container;
    /**
     * Activity whose intent passed isTargetActivity when it was created; attachToActivity never
     * adds the view to it.
     */
    private WeakReference<Activity> launchActivity;

    private FloatingViewManager() {
    }

    /**
     * 单例获取
     *
     * @return 单例
     */
    public static FloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                // Checked again inside the lock so two threads that both pass the first check
                // still create only one manager.
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册Activity Lifecycle回调，用于处理浮窗添加至Activity,并结合【已登录】状态显示【加载浮窗】
     *
     * @param application Application
     * @param callback    DefaultCallback
     */
    public void register(Application application, DefaultCallback callback) {
        // Created and destroyed track the excluded launch activity, started and resumed attach the
        // view, paused and stopped detach it.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onActivityCreated2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Remembered so the view's click handler can act on the foreground activity.
                currentActivity = new WeakReference<>(activity);
                // Started and resumed both attach; the second call normally returns early because
                // the view's parent is already this content layout.
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Paused and stopped both detach; the second call finds nothing left to remove.
                detachFromActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
            }
        });
        // Login results reach handleResult through the forwarder, which keeps the callback passed
        // in here.
        LoginManager.getInstance().addResultCallback(new ResultForwarder(this, callback));
    }

    /**
     * 动态添加activity中的Contentview
     *
     * @param activity 目标Activity
     */
    @Override
    public void attachToActivity(Activity activity) {
        // 指定的目标Activity不添加浮窗，直接返回
        if (launchActivity != null && launchActivity.get() == activity) {
            return;
        }
        FrameLayout contentLayout = findContentView(activity);
        // A null layout is also stored in container, so getContainer returns null and a later
        // addToContainer does nothing.
        if (contentLayout == null || floatView == null) {
            // 为了记录当前contentview,提前赋值;activity回到前台会添加至对应的contentview
            container = new WeakReference<>(contentLayout);
            return;
        }
        // 悬浮窗已经在目标Activity,无需继续添加
        if (floatView.getParent() == contentLayout) {
            return;
        }
        // 如果已经添加到其他Activity,先从其他Activity中移除
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // Set before addToContainer, which adds to whatever getContainer returns.
        container = new WeakReference<>(contentLayout);
        // 添加到目标Activity
        addToContainer(floatView);
        String attachTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    /**
     * 添加浮窗到ContentView
     *
     * @param view floatView
     */
    private void addToContainer(View view) {
        // The layout is weakly held and detach may clear it, so the add is skipped when nothing is
        // recorded.
        if (getContainer() == null) {
            return;
        }
        // addView without params keeps the FrameLayout params set in attach, so the view sits on
        // the right, vertically centred.
        getContainer().addView(view);
    }

    /**
     * 布局参数
     *
     * @return LayoutParams
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        // Wrap content both ways so the view takes only its own size inside the full-screen
        // content frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END; // 右侧垂直居中
        return params;
    }

    /**
     * 找到activity 中添加控件的根布局
     *
     * @param activity activity
     * @return FrameLayout
     */
    private FrameLayout findContentView(Activity activity) {
        // A null activity yields null, which callers treat like a missing layout.
        if (activity == null) {
            return null;
        }
        try {
            View decorView = activity.getWindow().getDecorView();
            // android.R.id.content is the frame holding the activity's setContentView layout.
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            // Any failure reading the window is logged and reported as no layout.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从当前activity的contentview中删除floatview
     *
     * @param activity Activity
     */
    @Override
    public void detachFromActivity(Activity activity) {
        // Nothing to remove before attach has created the view.
        if (floatView == null) {
            return;
        }
        FrameLayout contentLayout = findContentView(activity);
        // Removal is skipped when the view isn't attached to any window.
        if (floatView != null && contentLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            contentLayout.removeView(floatView);
        }
        // Clears the record only if it belongs to this activity. When A is stopped after B has
        // resumed, container points at B's layout and is kept.
        if (getContainer() == contentLayout) {
            container = null;
        }
        String detachTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    /**
     * 通过app的上下文动态添加创建view
     *
     * @param context Context
     */
    @Override
    public void attach(Context context) {
        // Creates the view only once; later grants reuse it.
        if (floatView != null) {
            return;
        }
        floatView = new DraggableFloatLayout(context);
        // Params must be set before adding, since addToContainer uses a plain addView.
        floatView.setLayoutParams(createLayoutParams());
        // Raised elevation makes it draw above the page's other views.
        floatView.setTranslationZ(ScreenMetrics.dpToPx(context, 2f));
        // Goes into the layout recorded by the last attachToActivity; if none is recorded, it
        // stays detached until the next start or resume.
        addToContainer(floatView);
        String attachTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    /**
     * 获取当前Activity 中添加 FloatView的ContentView
     *
     * @return FrameLayout
     */
    private FrameLayout getContainer() {
        return container == null ? null : container.get();
    }

    /**
     * 获取当前页面
     *
     * @return Activity
     */
    private Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * 设置回调，并在回调中创建浮窗
     */
    private void initOverlay(DefaultCallback callback, boolean isLogin) {
        // 未登录，不添加【加载浮窗】
        if (!isLogin) {
            // A logged-out result adds nothing and leaves any existing view as it is.
            return;
        }

        // View creation waits for AccountHelper to report a grant. Denied and never-ask answers go
        // to the callback from register, or to the BaseCallback defaults when that callback is
        // null.
        AccountHelper.setCallback(new BaseCallback() {
            @Override
            public void onGranted() {
                // 创建浮窗并设置点击事件
                attach(BaseApplication.instance.getApplicationContext());
                // The 800 ms debounce ignores repeat taps inside that window.
                setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                    @Override
                    public void onDebouncingClick(View view) {
                        // Uses the activity from the last resume, which may be null once
                        // collected.
                        ViewTracker.track(getCurrentActivity());
                    }
                });
            }

            @Override
            public boolean onDenied(String permission) {
                if (callback != null) return callback.onDenied(permission);
                return super.onDenied(permission);
            }

            @Override
            public boolean onNeverAsk(String permission) {
                if (callback != null) return callback.onNeverAsk(permission);
                return super.onNeverAsk(permission);
            }
        });
    }

    /**
     * 处理登录结果
     *
     * @param isLogin 是否登录成功【已登录】
     */
    public void handleResult(DefaultCallback callback, boolean isLogin) {
        // Single entry for login results; ResultForwarder calls it on both success and failure.
        initOverlay(callback, isLogin);
    }

    /**
     * 设置加载浮窗点击事件
     *
     * @param listener OnClickListener
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // A listener set before attach has created the view is dropped, so onGranted sets it right
        // after attach.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    /**
     * 记录指定的目标Activity
     *
     * @param activity Activity
     */
    @Override
    public void onActivityCreated2(Activity activity) {
        if (isTargetActivity(activity)) {
            launchActivity = new WeakReference<>(activity);
        }
    }

    /**
     * 目标Activity销毁时清除记录
     *
     * @param activity Activity
     */
    @Override
    public void onActivityDestroyed2(Activity activity) {
        // Matching is recomputed from the intent, not compared with the stored launchActivity.
        if (isTargetActivity(activity)) {
            launchActivity = null;
        }
    }

    /**
     * 判断启动Activity 指定目标
     *
     * @param activity Activity
     * @return is
     */
    private boolean isTargetActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        // The extra's key and the required suffix both come from StringDecoder; an absent or empty
        // extra means not the target.
        String routes = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(routes) && routes.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    @Override
    public void remove() {
    }
}
