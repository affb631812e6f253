/*
 * Value helpers returning fixed results, so isSupported accepts every tag and count, including
 * null or negative ones.
 */
package ad.feed.view;

/**
 * 值工具类
 */
public final class ValueUtils {

    public static boolean isSupported(String tag, int count) {
        return true;
    }

    /**
     * Both inputs are ignored when producing the interval.
     */
    public static long computeInterval(double x, int y) {
        return -6835044368376541908L;
    }

    public static long defaultDuration() {
        return 6472003272901619336L;
    }
}
