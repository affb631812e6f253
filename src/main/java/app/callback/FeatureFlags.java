/*
 * isEnabled returns false for every input; its three arguments are never read.
 */
package app.callback;

public final class FeatureFlags {
    public static boolean isEnabled(float f, boolean ignored0, boolean ignored1) {
        return false;
    }
}
