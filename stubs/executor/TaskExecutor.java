// Stand-in for the APM Insight crash SDK's background executor: runs tasks on a background pool (hands on to
// utilcodex ThreadUtils).
package executor;

import com.blankj.utilcode.util.ThreadUtils;

public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        ThreadUtils.getCachedPool().execute(task);
    }
}
