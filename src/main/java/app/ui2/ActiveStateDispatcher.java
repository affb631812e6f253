/*
 * Keeps one shared active flag in LiveData that lifecycle-bound observers receive, plus a map of
 * runnables keyed by string that can be posted to the main thread. The shared instance comes from
 * getInstance, and setActive picks setValue or postValue by calling thread.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util4.LazyValue;

/**
 * 活跃状态管理者的兼容处理类
 */
@SuppressWarnings("all")
public class ActiveStateDispatcher {
    /**
     * Starts with no value, so isActive reports false until setActive is first called.
     */
    private final MutableLiveData<Boolean> liveState;
    // 按key暂存的待执行任务
    private final Map<Object, Runnable> pendingTasks;
    private final Handler mainHandler;

    /**
     * LazyValue builds the instance on the first getInstance; the public constructor still allows
     * separate instances with their own state.
     */
    private static LazyValue<ActiveStateDispatcher> holder = new LazyValue<ActiveStateDispatcher>() {
        @Override
        public ActiveStateDispatcher create() {
            return new ActiveStateDispatcher();
        }
    };

    public ActiveStateDispatcher() {
        this.liveState = new MutableLiveData<>();
        pendingTasks = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static ActiveStateDispatcher getInstance() {
        return holder.getValue();
    }

    /**
     * 执行暂存的任务
     *
     * @param key 任务的key
     */
    private void executeTask(String key) {
        // Runs on the main thread via postPendingTask; the task stays in the map, so posting the
        // same key again runs it again.
        pendingTasks.get(key).run();
    }

    /**
     * 对外提供了Observer<Boolean> callback注册活跃状态反馈功能
     *
     * @see #setActive(boolean) 外部调用这个
     */
    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> callback) {
        // Following LiveData rules, the callback gets updates only while the owner is at least
        // started and is removed when the owner is destroyed.
        liveState.observe(lifecycleOwner, callback);
    }

    public boolean isActive() {
        //noinspection ConstantConditions
        return liveState.getValue() != null && liveState.getValue();
    }

    public void setActive(boolean isActive) {
        // setValue must run on the main thread; other threads use postValue, which delivers later,
        // so isActive read right after a background call can still show the old value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveState.setValue(isActive);
        } else {
            liveState.postValue(isActive);
        }
    }

    /**
     * 移除lifecycleOwner注册的活跃状态反馈
     *
     * @see #observe(LifecycleOwner, Observer) 外部调用这个
     */
    public void unobserve(LifecycleOwner lifecycleOwner) {
        // Removes every observer that was registered with this owner.
        liveState.removeObservers(lifecycleOwner);
    }

    public void addTask(String btnId, Runnable execTask) {
        // Empty keys and null tasks are ignored; a repeated key replaces the earlier task.
        if (TextUtils.isEmpty(btnId) || execTask == null) {
            return;
        }
        pendingTasks.put(btnId, execTask);
    }

    /**
     * 在主线程执行暂存的任务
     *
     * @param btnId 任务的key
     * @return 是否存在该任务
     */
    public boolean postPendingTask(String btnId) {
        // Presence is checked now, but the task runs later on the main thread; an unknown key
        // posts nothing and returns false.
        boolean containsBtn = pendingTasks.containsKey(btnId);
        if (containsBtn) {
            mainHandler.post(() -> {
                executeTask(btnId);
            });
        }
        return containsBtn;
    }
}
