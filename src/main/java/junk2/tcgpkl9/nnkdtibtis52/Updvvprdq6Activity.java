/*
 * Calls a rating lookup with fixed arguments before setting its layout. The lookup returns one
 * negative int whatever it is given, and onCreate does not keep it.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Updvvprdq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatingIndex(0.6128816F, 0.3188012049158704D, "kcnhne", "wngv");

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_updvvprdq6);
    }

    public static int readRatingIndex(float damping, double ratio, String mode, String label) {
        return -1286784713;
    }

}
