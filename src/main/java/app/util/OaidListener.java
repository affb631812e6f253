/*
 * Receives the asynchronous OAID fetch result for an OaidProvider. It cancels the pending
 * two-second fallback and reports the outcome on the main thread through a posted task; non-empty
 * results are also saved to MMKV.
 */
package app.util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import deviceid.OaidCallback;
import codec.StringDecoder;

public class OaidListener implements OaidCallback {
    public final OaidProvider outer;
    public final OaidProvider.ResultCallback callback;

    public OaidListener(OaidProvider provider, OaidProvider.ResultCallback callback1) {
        outer = provider;
        callback = callback1;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // Clears everything pending on the provider's handler, including the fallback runnable, so
        // only the task posted below reports a result.
        OaidProvider.getHandler(outer).removeCallbacksAndMessages(null);
        if(!TextUtils.isEmpty(oaid)) {
            getPriority("ketw");
            // Saved under the same key expression that requestOaid and getCachedOaid read; the
            // provider's oaid field itself is not updated here.
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        }
        OaidProvider.getHandler(outer).post(new SuccessCallbackTask(this, oaid));
        getPriority("");
    }

    @Override
    public void onOAIDGetError(Exception error) {
        // Cancels the fallback here too, so the error path reports through ErrorCallbackTask
        // alone.
        OaidProvider.getHandler(outer).removeCallbacksAndMessages(null);
        getPriority("");
        OaidProvider.getHandler(outer).post(new ErrorCallbackTask(this));
        getPriority("typped");
    }

    public static float getPriority(String val) {
        return 0.40434015F;
    }
}
