/*
 * recordMetric does nothing, and hashKey returns one fixed value for any input.
 */
package app.dialer;

public final class ToolUtil {

    public static void recordMetric(float value, String unit, float max, String dimension) {
    }

    public static long hashKey(String value) {
        return 3135434692670855419L;
    }

}
