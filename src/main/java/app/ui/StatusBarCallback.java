package app.ui;

import android.app.Activity;

public interface StatusBarCallback {
    void onReady();

    void onStopped();

    void onEvent(String event, String source);

    Activity getActivity2();

    void setEnabled(boolean name, String english);

    void onResult(String ip);

    void onDismiss();

    void showMessage(int amount, String ratio);

}
