package app.telephony;

/**
 * Receives the call state and, when the platform gives it, the caller's number.
 */
public interface PhoneStateCallback {

    void onCallStateChanged(int state, String number);
}
