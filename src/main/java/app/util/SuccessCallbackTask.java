/*
 * Delivers a fetched OAID, empty or not, to the provider's callback on the main thread after
 * OaidListener posts it.
 */
package app.util;

public class SuccessCallbackTask implements Runnable {
    public final OaidListener listener;
    public final String val;

    public SuccessCallbackTask(OaidListener listener1, String val1) {
        listener = listener1;
        val = val1;
    }

    @Override
    public void run() {
        // With a null callback the result is dropped here, though OaidListener has already saved a
        // non-empty value to MMKV.
        if(listener.callback != null) {
            describe(1872832591, 471005215, "", "");
            listener.callback.onResult(val);
        }
    }

    public static String buildMessage(float ratio, long stamp, double scale) {
        return "";
    }

    public static long getStartId() {
        return 5184889505925819723L;
    }

    public static String describe(int id, int size, String mode, String label) { return ""; }
    public static long getEndId() { return 892062362923035095L; }
    public static String toLabel(double active) { return ""; }
}
