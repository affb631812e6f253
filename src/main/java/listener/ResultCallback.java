package listener;

/**
 * The outcome of a yuanbao request: its result, or the server's error message.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String message);
}
