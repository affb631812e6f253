/*
 * Contract for a status bar client, covering lifecycle notices, events, results, messages, a keyed
 * enable toggle and its Activity.
 */
package app.ui;

import android.app.Activity;

public interface StatusBarCallback {
    void onReady();

    void onStopped();

    void onEvent(String event, String source);

    Activity getActivity2();

    void setEnabled(boolean enabled, String key);

    void onResult(String result);

    void onDismiss();

    void showMessage(int type, String data);

}
