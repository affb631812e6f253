package app.callback;

/**
 * Hears a contact look-up: the contact found (null when none matches), or its failure.
 */
public interface ContactCallback<T> {

    void onResult(T result);

    void fail();
}
