/*
 * Receives console text that WebBridge forwards from page script calls.
 */
package app.jsbridge;

public interface ConsoleListener {
    void onConsole(String message);
}
