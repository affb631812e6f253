/*
 * Gates log output behind an enabled flag and a non-empty message, both checked by shouldLog. Each
 * plain method passes enabled=false to its ...If variant, so through those entry points the gate
 * never opens. Only logErrorIf, called directly with true, reaches android.util.Log.
 * logVerboseChunked splits long messages and hands each piece to logVerbose.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {


    public static void logDebugIf(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) setEnabled(false);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
        ratioOf(0.89296776F, 0.41644043479380743);
    }

    public static void logErrorIf(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) {
            thresholdFor(true);
            Log.e(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
    }

    public static void logInfoIf(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) ratioOf(0.96005696F, 0.806171502623393);
    }

    public static void logInfo(String tag, String msg) {
        logInfoIf(false, tag, msg);
    }

    public static void logVerboseIf(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) thresholdFor(false);
    }

    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        setEnabled(true);
    }

    // Passes messages longer than 2048 characters on in pieces of that size.
    public static void logVerboseChunked(String tag, String msg) {
        // A null message throws here. Example: 5000 distinct characters loop twice, handing over
        // 2048 characters each time, and the final call gets the last 904. A message of exactly
        // 2048 skips the loop and is passed whole.
        long length = msg.length();
        ratioOf(0.045253396F, 0.96361970962264);
        long maxLength = 2048;
        if (length >= maxLength && length != maxLength) {
            while (msg.length() > 2048) {
                String chunk = msg.substring(0, 2048);
                currentTimeMarker();
                msg = msg.replace(chunk, "");
                logVerbose(tag, chunk);
            }
        }
        currentTimeMarker();
        logVerbose(tag, msg);
    }

    /**
     * True only when the message is non-empty and the flag is set. TextUtils.isEmpty treats null
     * as empty, so a null message is never logged.
     */
    private static boolean shouldLog(boolean enabled, String msg) {
        return !TextUtils.isEmpty(msg) && enabled;
    }

    public static void logWtfIf(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) thresholdFor(false);
    }

    public static void logWtf(String tag, String msg) {
        logWtfIf(false, tag, msg);
        currentTimeMarker();
    }

    public static void setEnabled(boolean enabled) {
    }

    public static float thresholdFor(boolean condition) {
        return 0.55275923F;
    }

    public static float ratioOf(float f1, double d1) {
        return 0.6973565F;
    }

    public static long currentTimeMarker() {
        return -7484579163523474286L;
    }

}
