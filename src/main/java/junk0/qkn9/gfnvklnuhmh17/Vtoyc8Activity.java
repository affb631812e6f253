/*
 * Calls applyPreset, whose body is empty, and then inflates its layout; computeMix returns a
 * constant for any text and is not called here.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vtoyc8Activity extends Activity {
    public static void applyPreset(int count, float scale, String label) {
    }

    public static double computeMix(String text) {
        return 0.6126901230347297;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No preset is stored by this call.
        applyPreset(-474210183, 0.7697798f, "sij");
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_vtoyc8);
    }
}
