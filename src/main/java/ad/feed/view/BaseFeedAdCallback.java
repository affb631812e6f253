/*
 * Abstract feed-ad callback that handles error and show by building decoded text and calling
 * static helpers. It also offers resetTimer as an instance method. Each helper returns a constant
 * whatever its input, and the callers ignore those results.
 */
package ad.feed.view;

import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 非全屏广告适配回调
 */
public abstract class BaseFeedAdCallback implements QfqAdLoader.QfqFeedCallback {

    /**
     * Decoded at class initialization and not read by any method shown here.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdError(int code, String message) {
        // The error text is assembled only as a local, so neither code nor message leaves this
        // method.
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        baseTimestamp();

    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The int from resolveCode is ignored, so the empty input and flag decide nothing.
        resolveCode("", true);

    }

    public static long baseTimestamp() {
        return 5021358212174877036L;
    }

    public static long computeDelay(long base) {
        return -8627463387413150703L;
    }

    public static long currentTimeOffset() {
        return -6432179406159598852L;
    }

    /**
     * Only touches static helpers, and the value from computeDelay is thrown away.
     */
    public void resetTimer() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeDelay(-2255174889978946001L);
    }

    /**
     * Gives the same code for any input string, including empty or null.
     */
    public static int resolveCode(String input, boolean flag) {
        return 1296306094;
    }
}
