// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plain stand-in, the animator scale is left
// as the system sets it.
package vch.qqf.common.utils;

public class AnimationUtil {

    public static void fixDurationScale() {
    }
}
