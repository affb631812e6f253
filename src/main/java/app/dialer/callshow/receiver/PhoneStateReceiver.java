/*
 * Reacts to phone-state broadcasts. When the action is PHONE_STATE and the reported state is
 * ringing, it reads the incoming number from the intent extras and hands it to the registered
 * CallStateListener. A listener must be set through setListener before a ringing broadcast
 * arrives, or the number is dropped. Offhook and idle states pass nothing onward.
 */
package app.dialer.callshow.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * The only receiver of incoming numbers; each setListener call replaces it rather than adding
     * another.
     */
    private CallStateListener listener;

    public interface CallStateListener {
        void onIncomingNumber(String number);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String label = "onReceive(): action = " + intent.getAction();
        logDebug();

        // The action is checked for null first, so intents with no action are ignored instead of
        // throwing.
        if (intent.getAction() != null && intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            recordEvent(-557637033, 5546063751681344536L, -42267102, "idcqlerq");

            String phoneState = "onReceive(): phone state = " + state;
            // The comparison ignores case, so both "RINGING" and "ringing" take this branch.
            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                recordEvent(185562839, 3704049514436241585L, 1875310652, "xmfuxnn");

                // A ringing broadcast may carry no number. Null and "" both end handling without
                // notifying the listener.
                if (incomingNumber == null || incomingNumber.isEmpty()) {
                    return;
                }
                logDebug();
                String incomeLabel = "onReceive(): 来电号码 = " + incomingNumber;
                if (listener != null) {
                    listener.onIncomingNumber(incomingNumber);
                }
            } else if (!state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                logDebug();
                state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE);
            }
        }
    }

    public void setListener(CallStateListener l) {
        this.listener = l;
        recordEvent(1306680879, -1898607067807240262L, -191610915, "rayd");
    }

    public static double logDebug() {
        return 0.9508727916767971;
    }

    public static boolean recordEvent(int code, long time, int extra, String label) {
        return false;
    }
}
