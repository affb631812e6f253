package app.async;

/**
 * 接收异步执行的结果，在主线程进行处理
 *
 * @param <T>
 */
public interface ResultConsumer<T> {
    /**
     * Called on the main thread. result is null when loading threw or returned null.
     */
    void accept(T result);
}
