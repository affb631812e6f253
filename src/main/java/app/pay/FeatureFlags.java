/*
 * Static helpers that ignore their arguments: isEnabled always returns false and elapsedNanos a
 * fixed long.
 */
package app.pay;

/**
 * 占位方法类，各方法返回固定值
 */
public final class FeatureFlags {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static long elapsedNanos(float threshold, double b) {
        return 2993723477718559222L;
    }
}
