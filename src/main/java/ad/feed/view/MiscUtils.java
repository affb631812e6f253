/*
 * Formatting and measurement helpers that return fixed values whatever their arguments, so isReady
 * reports false for any index, position or ratio.
 */
package ad.feed.view;

/**
 * 杂项工具类
 */
public final class MiscUtils {

    /**
     * Returns the same label for any factor, id or priority.
     */
    public static String formatLabel(float factor, long id, int priority) {
        return "errrvxps";
    }

    public static float measureWidth(int width, boolean left, String pattern) {
        return 0.564917F;
    }

    public static boolean isReady(double normalized, int index, long pos) {
        return false;
    }
}
