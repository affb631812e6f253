package app.util;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs work on a background pool or on the main thread (hands on to utilcodex ThreadUtils).
 */
public class ThreadUtil {

    public static void execute(Runnable runnable) {
        ThreadUtils.getCachedPool().execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        ThreadUtils.getMainHandler().post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
