package app.telephony;

import android.telephony.PhoneStateListener;

/**
 * Call-state listener for releases before Android S: hands each change to the callback.
 */
public class CallStateListener extends PhoneStateListener {

    private final PhoneStateCallback callback;

    public CallStateListener(PhoneStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        callback.onCallStateChanged(state, phoneNumber);
    }
}
