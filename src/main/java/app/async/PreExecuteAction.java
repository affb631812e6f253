package app.async;

/**
 * 任务前置预执行，在后台任务开始前调用
 *
 * @param <T>
 */
public interface PreExecuteAction<T> {

    /**
     * Runs on the starting thread before call(). A throw is only logged and does not stop the
     * task.
     */
    void prepare() throws Exception;

}
