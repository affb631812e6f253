/*
 * Holds one static helper, which always returns an empty string.
 */
package app.pay;

/**
 * 占位方法类
 */
public final class Placeholders {

    public static String defaultText() {
        return "";
    }
}
