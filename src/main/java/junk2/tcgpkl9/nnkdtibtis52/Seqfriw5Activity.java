/*
 * Reads a fixed spacing ratio, drops it, then sets the layout. The spacing helpers return
 * constants or do nothing, whatever their inputs.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Seqfriw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSpacingRatio();

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_seqfriw5);
    }

    /**
     * Returns the same value for any decay, steps or flag.
     */
    public static double computeSpacing(double decay, double steps, boolean forced) {
        return 0.7639737745227239;
    }

    public static double readSpacingRatio() {
        return 0.634342246307382;
    }

    /**
     * Empty body; no offset is stored.
     */
    public static void applySpacing(long offset) {
    }

}
