/*
 * Abstract video-ad listener for the error, success, bar click, show, install, reward, failure,
 * skip and download-finished callbacks. Only onError and onAdFailed write to Android's error log.
 * The other callbacks decode text and call static helpers whose results are dropped. No state is
 * kept between calls.
 */
package ad.feed.view;

import ad.registry.VideoAdController;
import android.util.Log;
import java.util.Locale;
import codec.StringDecoder;

/**
 * 视频激励视频适配回调.
 */
public abstract class BaseVideoAdListener implements VideoAdController.VideoAdListener {
    /**
     * Decoded at class initialization and used as the log tag for both error paths.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onError(int code, String message) {
        // The decoded format string gets code and then message as its two arguments, formatted
        // under the device's default locale.
        Log.e(LOG_TAG, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code, message));
    }

    @Override
    public void onAdSuccess(String state) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // computeRatio returns a fixed float, so the empty key and numbers here affect nothing.
        computeRatio("", false, 4541186167527221543L, 0.444794F);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // checkState reports true for any input, and the result is ignored here.
        checkState(-2014295571, 0.3223116291005097, -1401581292);
    }

    @Override
    public void onAdShow(String markedForPIP) {
        // The show text is built with the incoming value but never logged.
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + markedForPIP;
        checkState(1983140062, 0.4515418104403929, 1131968422);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The install, failure and skip callbacks all end in trackEvent with three empty strings.
        trackEvent("", "", "");
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeRatio("", false, -7854430154065857224L, 0.0021526814F);
    }

    @Override
    public void onAdFailed(int code, String message) {
        // The failure is logged as decoded fragments around the code and message, and then falls
        // through to trackEvent.
        Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent("", "", "");
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent("", "", "");
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Download completion uses computeScore, whose result does not depend on the four numbers
        // passed.
        computeScore(0.7405758F, 0.6482696048382017, 0.8369588655319528, 0.013725579F);
    }

    /**
     * Returns one float for any key, flag, value or threshold.
     */
    public static float computeRatio(String key, boolean defaultValue, long value, float threshold) {
        return 0.5133861F;
    }

    public static boolean checkState(int code, double duration, int retryCount) {
        return true;
    }

    public static double computeScore(float base, double factor, double multiplier, float offset) {
        return 0.23288386876042277;
    }

    /**
     * Takes three strings but records nothing.
     */
    public static void trackEvent(String eventType, String category, String action) {
        return;
    }
}
