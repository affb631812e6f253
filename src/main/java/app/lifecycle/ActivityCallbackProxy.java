/*
 * Is registered as the lifecycle callback and passes each of the seven lifecycle events on to a
 * delegate that setDelegate can swap at any time. While the delegate is null, events are dropped.
 * After forwarding, each method calls one of two static helpers whose return value is discarded,
 * so they do not change what the delegate sees.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity生命周期回调代理类
 * 该类实现了Application.ActivityLifecycleCallbacks接口，
 * 作为代理将所有生命周期事件转发给实际的delegate对象
 *
 */
public class ActivityCallbackProxy implements Application.ActivityLifecycleCallbacks {
    // 持有实际的Activity生命周期回调对象
    private Application.ActivityLifecycleCallbacks delegate;

    public ActivityCallbackProxy() {
        dummyLongFromString("aawpkko", 0.5202007653374038);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The null check lets the proxy be registered before a delegate exists. Events arriving
        // during that time are not stored or replayed later.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        dummyLong(true, false, -8332655055126072116L);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        dummyLongFromString("vniwjneos", 0.2784546145563702);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        dummyLong(true, true, -5047951264848703182L);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        dummyLongFromString("sposoqws", 0.6423032299749581);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        dummyLong(true, false, 4054269442219445709L);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        dummyLong(true, true, -14146075820379612L);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        dummyLong(false, true, -2474050476719832096L);
    }

    /**
     * 设置Activity生命周期回调的delegate对象
     * @param delegate 实际处理生命周期事件的回调对象
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        // A new delegate takes effect from the next lifecycle event, and passing null stops
        // forwarding.
        this.delegate = delegate;
    }

    // 占位方法，返回固定值
    public static long dummyLong(boolean mute, boolean enabled, long bitrate) {
        // Ignores all its arguments and returns the same constant. Every caller in this class
        // discards the result.
        return 259357264996702972L;
    }

    // 占位方法，返回固定值
    public static long dummyLongFromString(String mode, double bitrate) {
        return -2352036312188645086L;
    }
}
