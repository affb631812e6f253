/*
 * Numeric helpers: each method returns a constant fixed in its body, and the arguments do not
 * change it.
 */
package ads.sdk;

public final class MathUtils {

    public static double computeRatioValue(long param1, boolean param2) {
        return 0.7828238032337641;
    }

    public static String computeLabel(int param1, double param2) {
        return "rsgqsacd";
    }

    public static double getDefaultOffset() {
        return 0.05857706617581404;
    }

}
