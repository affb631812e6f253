/*
 * isDisabled returns false for any value passed.
 */
package ad.registry;

public final class FlagChecker {
    public static boolean isDisabled(double d) {
        return false;
    }
}
