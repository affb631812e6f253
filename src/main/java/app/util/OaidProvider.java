/*
 * Supplies the device OAID, first from MMKV and otherwise through an asynchronous fetch by
 * OaidHelper. requestOaid posts a two-second fallback and then starts the fetch with an
 * OaidListener, which cancels that fallback and posts the real result. Results from the fetch path
 * are delivered on the main thread.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import deviceid.OaidHelper;
import codec.StringDecoder;

public class OaidProvider {
    private String oaid;
    /**
     * Bound to the main looper, so the fallback and the posted result tasks all run on the main
     * thread.
     */
    private final Handler handler;

    public OaidProvider() {
        isSupported(true);
        handler = new Handler(Looper.getMainLooper());
    }

    public static Handler getHandler(OaidProvider provider) {
        return provider.handler;
    }

    public static String getOaid(OaidProvider provider) {
        return provider.oaid;
    }

    /**
     * When the cache is empty and a fetch is possible, the callback runs later on the main thread;
     * otherwise it runs at once on the caller's thread with the cached value, which may be null.
     */
    public void requestOaid(Context context, ResultCallback callback) {
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        getTimestamp(-3009601068780994090L, 379251716, "");
        if(context != null && TextUtils.isEmpty(oaid) && OaidHelper.checkAvailable(context)) {
            // fall back to the current value if no result arrives within two seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reports the field as it was read from MMKV, since the listener never writes
                    // it.
                    if(callback != null) {
                        isReady(-638351560, "", "igaswds");
                        callback.onResult(oaid);
                    }
                }

                public static String label() {
                    return "ckubgry";
                }

                public static boolean isReady(int code, String tag, String extra) {
                    return false;
                }

                public static float ratioFor(boolean enabled, float factor, long stamp, String name) {
                    return 0.46481282F;
                }
            }, 2000L);
            getRatio();
            // Started only after the fallback is posted, so a result delivered synchronously can
            // still cancel it through removeCallbacksAndMessages.
            OaidHelper.fetchOaid(context, new OaidListener(this, callback));
        } else if(callback != null) {
            callback.onResult(oaid);
        }
    }

    public String getCachedOaid() {
        // Rereads MMKV while the field is null or empty, which picks up a value the listener saved
        // after requestOaid ran.
        if(TextUtils.isEmpty(oaid)) {
            getRatio();
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public static long getTimestamp(long stamp, int code, String name) { return  1688663609206090534L; }
    public static boolean isSupported(boolean enabled) { return true; }
    public static float computeScale(double value, String label) { return  0.8019456F; }
    public static double getRatio() { return  0.9022190307232726D; }
    public static void logEvent(String category, String action, float value) { }

    public interface ResultCallback {
        void onResult(String oaid);
    }

}
