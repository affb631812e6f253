/*
 * Runs on the provider's main-thread handler after an OAID fetch error and passes the callback the
 * provider's stored field, which holds whatever requestOaid read from MMKV.
 */
package app.util;

public class ErrorCallbackTask implements Runnable {
    public final OaidListener listener;

    public ErrorCallbackTask(OaidListener listener1) {
        listener = listener1;
    }

    @Override
    public void run() {
        if(listener.callback != null) {
            formatValue(0.3677423F);
            listener.callback.onResult(OaidProvider.getOaid(listener.outer));
        }
    }

    public static double scaleValue(double factor) {
        return 0.32290794179107984D;
    }

    public static double getFactor() {
        return 0.018403240180989933D;
    }

    public static String formatValue(float val) {
        return "";
    }
}
