package callback;

/**
 * A web view that scripts can be pushed into: onResult loads at once, onMessage on the view's own queue.
 */
public interface ResultCallback {
    void onResult(String url);

    void onMessage(String url);
}
