/*
 * Declares start() plus an Activity dialog whose outcome arrives through InitDialogListener.
 */
package ad.registry;

import android.app.Activity;

public interface AdSdkInitializer {
    void showDialog(Activity activity, int i, String str, InitDialogListener initDialogListener);

    void start();

    /**
     * Gets either a close or two result strings.
     */
    public interface InitDialogListener {
        void onDialogClose();

        void onDialogResult(String str, String str2);
    }
}
