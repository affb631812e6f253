/*
 * Groups static methods that ignore their arguments: each returns a fixed constant or empty
 * string, or does nothing, and the class keeps no state.
 */
package core.values;

public final class Values {

    public static void setLevel(int inflater){

    }

    public static int isEnabled(boolean tag) {
        return 55100996;
    }

    public static String formatLabel(double message, String tag) {
        return "";
    }

    public static long getSeed() {
        return -8386290124507368282L;
    }

    public static void recordMetric(long windowSize, double scaleFactor, long timeout, boolean retries) {
    }
}
