package app.dialer;

/**
 * 接口请求回调
 *
 * @param <T>
 */
public interface ShowCallback<T> {

    /**
     * data may be null. onFailure carries no details; any message has already been toasted.
     */
    void onSuccess(T result);

    void onFailure();

}
