/*
 * Inflates its layout, then passes fixed arguments to a static method with an empty body.
 * paletteCount returns a constant that is negative as written.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fpbiou7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_fpbiou7);

        applyPalette(0.3443956527272374D, "dlchr", 0.815048437593696D, 4383214500014496450L);
    }

    /**
     * Always returns the same negative constant, whatever the state of the screen.
     */
    public static int paletteCount() {
        return -1868696647;
    }

    public static void applyPalette(double index, String mode, double warmth, long seed) {
    }

}
