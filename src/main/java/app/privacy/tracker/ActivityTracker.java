package app.privacy.tracker;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;

/** The activity in front, as a lifecycle owner (the app's process when none is). */
public class ActivityTracker {

    public static LifecycleOwner getCurrentActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity instanceof LifecycleOwner ? (LifecycleOwner) activity : ProcessLifecycleOwner.get();
    }
}
