package ads;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs tasks after a delay on a background timer thread (callers post UI work back themselves).
 */
public class TaskScheduler {
    private final Timer timer = new Timer(true);

    public void schedule(Runnable task, long delayMillis) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, delayMillis);
    }
}
