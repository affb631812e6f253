/*
 * Timestamp helpers; both methods return fixed values and read none of their arguments.
 */
package ads.sdk;

public final class TimestampUtils {

    public static long computeTimestamp(String param1, int param2, int param3, double param4) {
        return 7207231283085993062L;
    }

    public static float computeWeight(float param1, long param2, float param3, double param4) {
        return 0.9010835F;
    }
}
