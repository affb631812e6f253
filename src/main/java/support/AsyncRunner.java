package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the work of the custom ad network adapters: loads off the main thread, the rest on it. */
public class AsyncRunner {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void runAsync(Runnable task) {
        background.execute(task);
    }

    public static void runSync(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }
}
