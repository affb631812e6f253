package app.telephony;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * Call-state callback from Android S on. The platform gives no number here, so the callback gets
 * null; the number comes from the PHONE_STATE broadcast instead.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class TelephonyCallbackWrapper extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    private final PhoneStateCallback callback;

    public TelephonyCallbackWrapper(PhoneStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state) {
        callback.onCallStateChanged(state, null);
    }
}
