/*
 * describe returns an empty string for any input, and release does nothing.
 */
package app.text;

public class StringUtils2 {

    public static String describe(boolean active, int level, double limit, int count) {
        return "";
    }

    public void release() {
    }

}
