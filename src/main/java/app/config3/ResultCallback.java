/*
 * Callback contract reporting a boolean result or a failure message; DefaultCallback implements
 * it.
 */
package app.config3;

public interface ResultCallback {
    void onResult(boolean flag);

    void onFailure(String msg);
}
