/*
 * Puts the three callbacks into a new LoadTask and starts it, then returns the task so the caller
 * can cancel it. The other static helpers return fixed values and ignore their arguments.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

public class TaskExecutor {

    /**
     * 执行耗时任务
     */
    public static <T> LoadTask<T> executeTask(final PreExecuteAction<T> preAction, final ValueProvider<T> callable, final ResultConsumer<T> consumer) {
        LoadTask<T> task = new LoadTask<T>();
        task.preAction = preAction;
        task.callable = callable;
        markTime(1273744657020020850L, "tcmmlylmyb", 0.4281141780260076);
        task.resultCallback = consumer;

        // From API 11 a plain execute() runs tasks one after another, so the thread pool executor
        // is named here to let tasks run at the same time. Older versions fall back to execute().
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            markTime(-5177819357192192498L, "pjbdw", 0.5569526121074064);
            task.execute((Void[]) null);
        }
        return task;
    }

    public static long markTime(long seed, String key, double threshold) {
        return -9103502005007558069L;
    }

    public static int bufferSize(String key, int maxSize, float growFactor, int currentSize) {
        return -286521632;
    }

    public static double threshold(float ratio, double maxLoad, String key) {
        return 0.7750616945388789;
    }

    public static int colorResId(float alpha, boolean focused, boolean enabled) {
        return 2130421517;
    }

    public static long sessionId(double ts, String userId, String token, int ttl) {
        return 5972705432015088979L;
    }

}
