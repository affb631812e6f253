/*
 * Declares showing a dialog on an Activity and dismissing it, reporting a close or a message to
 * DialogListener.
 */
package ad.registry;

import android.app.Activity;

public interface DialogAdLoader {
    void dismiss();

    void showDialog(Activity activity, int i, String str, DialogListener dialogListener);

    public interface DialogListener {
        void onDialogClose();

        void onDialogMessage(String str);
    }
}
