/*
 * Shows one layout screen, then calls a static hook whose body is empty, so only the inflated
 * layout decides what appears.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bhkvr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_bhkvr0);
        // Runs after the layout is set, but the hook changes nothing on screen.
        applyPreview(0.8802911401016239D, "yofexxyiwp", 0.67787904F, true);
    }

    public static void applyPreview(double depth, String sample, float weight, boolean forced) {
    }

}
