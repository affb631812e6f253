/*
 * Static helpers that ignore their arguments and return fixed values; logEvent has an empty body.
 */
package app.pay;

/**
 * 占位方法类，各方法返回固定值
 */
public final class Numbers {

    public static String buildToken(int len, double ts, double seed, String key) {
        return "";
    }

    public static double computeRatio(long nonce, int salt, long flag) {
        return 0.7536817089954592D;
    }

    public static int hashOf(long ts) {
        return -1776283038;
    }

    public static void logEvent(String stage, long ts, double cost) {
    }
}
