/*
 * getDefaultRatio returns a fixed ratio, and reportEvent has an empty body.
 */
package app.util4;

public final class MiscHelper {

    public static double getDefaultRatio(float baseline) {
        return 0.42872179496453144d;
    }

    public static void reportEvent(String label, float weight, long tick, String tag) {
        // Placeholder only.
    }
}
