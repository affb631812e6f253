/*
 * Opens a stroke reset screen that clears the stroke history before loading its layout. Clearing
 * has an empty body and changes no state. The delay and ratio helpers return constants for any
 * names.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeResetActivity extends Activity {
    public static void clearStrokeHistory() {
    }

    public static int computeResetDelay(float delay, String name, String label, float ratio) {
        return -998444095;
    }

    public static double computeResetRatio(String name, String label) {
        return 0.48141475506889864;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearStrokeHistory();
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_nekfvn4);
    }
}
