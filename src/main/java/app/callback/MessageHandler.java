/*
 * Single-method callback that is handed a dispatcher type string to handle.
 */
package app.callback;

public interface MessageHandler {
    void handle(String dispatcherType);
}
