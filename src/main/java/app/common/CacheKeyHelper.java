/*
 * Two static helpers; each ignores its arguments and returns a fixed constant.
 */
package app.common;

public class CacheKeyHelper {
    public static String makeKey(long id, float ratio, int status){
        return "nglhygyq";
    }

    public static double runtimeSeed(boolean flag, long id, String tag, float ratio) {
        return 0.9795428590761189;
    }
}
