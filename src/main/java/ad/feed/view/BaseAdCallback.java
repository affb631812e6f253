/*
 * Abstract banner listener that handles show, click and error by decoding text through
 * StringDecoder and calling its own static helpers. No result is stored on the instance and none
 * is passed back to the controller.
 */
package ad.feed.view;

import ad.registry.BannerAdController;
import codec.StringDecoder;

/**
 * Banner适配回调.
 */
public abstract class BaseAdCallback implements BannerAdController.BannerListener {

    /**
     * Decoded once, when the class is initialized.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // computeOffset's return value is discarded, so this call does not change what onAdShow
        // does.
        computeOffset(0.058466048819200034, 251554558);

    }

    @Override
    public void onAdClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(int code, String message) {
        // The code and message are joined between decoded fragments, but the text is kept only in
        // a local and never logged or returned.
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultTimeout();
    }

    /**
     * Returns the same int for any seconds and count.
     */
    public static int computeOffset(double seconds, int count) {
        return -1667380866;
    }

    /**
     * Both floats are ignored, and the result is a fixed double.
     */
    public static double computeAverage(float x, float y) {
        return 0.022633717584128243;
    }

    public static long defaultTimeout() {
        return -6019544463408716429L;
    }
}
