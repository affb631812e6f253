/*
 * Static helpers for starting activities, for reading the component that started the app's first
 * task, and for a press-twice-to-leave gate. The launch helpers return quietly on a null context,
 * intent or activity. The result variants build an explicit intent for the given class and attach
 * the bundle only when one is passed. The one piece of state is the class-wide time of the last
 * press that showed the toast, shared by every caller of the exit method.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.util.ToastUtils2;
import codec.StringDecoder;

public class ActivityLauncher {
    /**
     * Milliseconds of the last press that showed the toast. The starting value of zero makes the
     * first call take the toast branch.
     */
    private static long lastClickTime = 0;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // A context that is not an activity has no task to join, so the new-task flag is added; an
        // activity context keeps its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static ComponentName getRootComponent(Context context) {
        // Takes the first entry of getAppTasks and returns the component of its base intent. A
        // null or empty result at any step falls through to null. The context itself must not be
        // null.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.AppTask appTask = tasks.get(0);
                ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
                if (info != null) {
                    Intent intent = info.baseIntent;
                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }
        return null;
    }

    // A second press within one second moves the task to the background.
    public static void exitOnDoubleBack(Activity activity) {
        // The else branch does not update lastClickTime. After a toast at 5000 ms, a press at 5800
        // ms (gap 800) moves the task back, and so would a later press at 5900 ms; a press at 6200
        // ms (gap 1200) shows the toast again.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            ToastUtils2.showShortToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastClickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }
}
