/*
 * Receives auth outcomes; isRetryable and onCancel decide what happens after a template finishes.
 */
package auth.flow;

public interface AuthUiCallback {
    void onSuccess(String result);
    boolean onCancel();
    void onError(String error);
    void onPassed(String sessionId);
    boolean isRetryable();
}
