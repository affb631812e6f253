/*
 * buildPrefix returns an empty string, whatever its three arguments.
 */
package ad.registry;

public final class EmptyStringProbe {
    public static String buildPrefix(boolean z, boolean z2, double d) {
        return "";
    }
}
