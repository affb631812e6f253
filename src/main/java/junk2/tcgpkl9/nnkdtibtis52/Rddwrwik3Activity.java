/*
 * Calls a formatting helper with fixed arguments before inflating its layout. Every opacity helper
 * returns a constant or does nothing, so the screen is just the plain layout.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rddwrwik3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is not kept, so this line changes no state.
        formatOpacity(-4836240512050393117L, 0.03461409635351054D, -1715349980);

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_rddwrwik3);
    }

    public static double fetchOpacity(int weight, int gain) {
        return 0.86183364868663;
    }

    public static String formatOpacity(long sample, double weight, int gain) {
        return "kgkcqryeo";
    }

    /**
     * Always true, with no inputs that could vary it.
     */
    public static boolean isOpacityEnabled() {
        return true;
    }

    public static void applyOpacity(long sample, String mode, double level) {
    }

}
