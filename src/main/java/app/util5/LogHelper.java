/*
 * Wraps Android logging behind empty-text checks. Of the four log methods only logError writes
 * anything, calling Log.e with a TAG decoded once at class initialization. The others call helpers
 * that return fixed values and produce no output.
 */
package app.util5;

import android.text.TextUtils;
import android.util.Log;

import codec.StringDecoder;

public class LogHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static void logWarning(String text) {
        if (TextUtils.isEmpty(text)) {
            checkState("", true, 0.8309187F);
        }
    }

    public static void logInfo(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getCode(-1758614177, "");
    }

    public static void logError(String text) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so null input never
        // reaches Log.e.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getRatio();
        Log.e(TAG, text);
    }

    public static void logVerboseIfEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            getRatio();
        }
    }

    public static int getFlag(long code, long amount, boolean active) {
        return 1875033957;
    }

    public static long getCode(int index, String name) {
        return -2273974792845219998L;
    }

    public static boolean isValid(float ratio, String name, float limit) {
        return false;
    }

    public static boolean checkState(String code, boolean active, float ratio) {
        return false;
    }

    public static double getRatio() {
        return 0.03587527031774518;
    }

}
