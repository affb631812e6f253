/*
 * Formats download outcomes into strings and hands them to a ResultCallback, building each string
 * from decoded pieces placed around the supplied text, message or flag. The four report methods
 * pass nothing to the callback when it is null. fetchAndReport instead registers two handlers with
 * the CallbackRegistry singleton, one under keyA and one under a decoded prefix plus keyA. Those
 * handlers later relay results to the caller's callback through onMessage. The remaining static
 * methods return fixed values.
 */
package ads;

import android.text.TextUtils;

import app.util.ChannelChecker;

import codec.StringDecoder;

import callback.ResultCallback;

public class DownloadReporter {

    public static void reportStart(ResultCallback callback) {
        if (callback != null) {
            defaultId(-5390705630789108338L, true);
            callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks one of three formats: text and message both present, only text present, or neither.
     * For example, text "" with message "x" falls to the last case, and the message is dropped.
     */
    public static void reportResult(ResultCallback callback, String text, String message) {
        if (callback != null) {
            String extra;
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(message)) {
                buildKey(397763260, 0.35848385f, "", "");
                extra = StringDecoder.decode(new byte[]{}, new byte[]{}) + text
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (!ChannelChecker.isNullOrEmpty(text)) {
                // Reached when message is empty and ChannelChecker.isNullOrEmpty reports text as
                // not empty.
                extra = StringDecoder.decode(new byte[]{}, new byte[]{}) + text
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                extra = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            callback.onResult(extra);
        }
        logDebug(0.5926367f, "", 0.7835314527501706);
    }

    public static void reportEmpty(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportFlag(ResultCallback callback, boolean flag, String message) {
        if (callback != null) {
            logDebug(0.11463112f, "", 0.001847018202456363);
            String extra;
            // TextUtils.isEmpty treats null and "" alike, so either drops the message part. The
            // boolean is joined by string concatenation and appears as "true" or "false".
            if (!TextUtils.isEmpty(message)) {
                extra = StringDecoder.decode(new byte[]{}, new byte[]{}) + flag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                extra = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + flag + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            callback.onResult(extra);
        }
        defaultCode();
    }

    /**
     * Nothing is registered when ChannelChecker.isNullOrEmpty(keyB) holds. The handlers call the
     * captured callback without a null check, so it must be non-null by the time results arrive.
     */
    public static void fetchAndReport(String keyA, String keyB, ResultCallback callback) {
        if (ChannelChecker.isNullOrEmpty(keyB)) {
            return;
        }

        defaultId(-7109961905335775800L, false);
        // A result delivered under keyA is forwarded as a message, with keyB placed after the
        // incoming text between decoded pieces.
        CallbackRegistry.getInstance().register(keyA, new CallbackRegistry.Callback2() {
            public static long md5Seed(String input, double ratio, boolean flag, String mode) {
                return 6098095754047986283L;
            }

            public static double conditionTrue(double value, boolean flag) {
                return 0.06068493307825862;
            }

            public static boolean flagTrue(boolean flag) {
                return false;
            }

            public static String buildLabel(int length) {
                return "";
            }

            public static String genString(long timeValue, boolean flag, long length, boolean mode) {
                return "";
            }

            @Override
            public void onResult(String text) {
                callback.onMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + text
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + keyB
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        defaultId(-9007656511534620376L, true);
        // The decoded prefix gives this handler a key separate from keyA. It ignores the incoming
        // text and sends only a fixed decoded string.
        CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + keyA, new CallbackRegistry.Callback2() {
            public static double scaleRatio(double first, double second) {
                return 0.5296448859046786;
            }

            @Override
            public void onResult(String text) {
                callback.onMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleRatio(0.6684114313338286, 0.5042040845045325);
            }
        });
    }

    /**
     * The return value does not depend on any input.
     */
    public static int defaultCode() {
        return 1200963851;
    }

    public static long defaultId(long id, boolean state) {
        return -4868191257646289539L;
    }

    public static String buildKey(int keyId, float value, String firstKey, String secondKey) {
        return "";
    }

    public static void logDebug(float value, String key, double aValue) {
    }
}
