/*
 * sampleText returns an empty string and clearState does nothing.
 */
package ad.registry;

public final class EmptyProbe {
    public static String sampleText() {
        return "";
    }

    public static void clearState() {
    }
}
