/*
 * Numeric helpers, each returning one constant that does not depend on its arguments. This means
 * limits, seeds and flags passed in cannot change the output.
 */
package ad.feed.view;

/**
 * 数字工具类
 */
public final class NumberUtils2 {

    /**
     * The min and max bounds are not applied, and the result is always the same float.
     */
    public static float computeFactor(double x, long time, float min, float max) {
        return 0.22567022F;
    }

    public static long computeSeed(int limit, boolean flag) {
        return -7816617943012464689L;
    }

    public static double computeAlpha(boolean a, boolean b) {
        return 0.8321149411839905;
    }

    /**
     * Ignores all four inputs, so the timeout is the same long for every caller.
     */
    public static long computeTimeout(double seed, boolean flag, double width, double factor) {
        return -2505733622845443214L;
    }
}
