package ads;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs tasks after a delay on a background timer thread (callers post UI work back themselves).
 */
public class TaskScheduler {
    private final Timer timer = new Timer(true);
    private final Map<Runnable, TimerTask> pending = new ConcurrentHashMap<>();

    public void schedule(Runnable task, long delayMillis) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                pending.remove(task);
                task.run();
            }
        };
        pending.put(task, timerTask);
        timer.schedule(timerTask, delayMillis);
    }

    /** Drops a task that has not run yet. */
    public void cancel(Runnable task) {
        TimerTask timerTask = pending.remove(task);
        if (timerTask != null) {
            timerTask.cancel();
        }
    }
}
