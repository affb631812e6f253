/*
 * getToken ignores its arguments and always returns the same fixed word.
 */
package app.jsbridge;

public final class ScriptConstants {

    public static String getToken(boolean b, long lng) {
        return "myptiqui";
    }
}
