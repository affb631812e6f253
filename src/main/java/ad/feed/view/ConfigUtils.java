/*
 * Reports a disabled flag that is false for every call.
 */
package ad.feed.view;

public final class ConfigUtils {

    public static boolean isDisabled() {
        return false;
    }
}
