package app.async;

/**
 * 异步加载数据
 *
 * @param <T>
 */
public interface ValueProvider<T> {

    /**
     * Runs on a background thread. A thrown exception is logged and the consumer receives null.
     */
    T call() throws Exception;

}
