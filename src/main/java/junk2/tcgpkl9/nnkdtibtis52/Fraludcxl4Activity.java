/*
 * Only sets its layout in onCreate, which calls none of the static brush helpers. Each helper
 * either has an empty body or returns a fixed value, whatever its arguments.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fraludcxl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_fraludcxl4);
    }

    public static void resetBrush() {
    }

    /**
     * Returns false for every combination of the two flags.
     */
    public static boolean isBrushLocked(boolean enabled, boolean forward) {
        return false;
    }

    public static void applySizeChange(int size, boolean immediate, long steps, int limit) {
    }

    /**
     * Returns one fixed long; none of the four arguments, including null strings, changes it.
     */
    public static long getBrushKey(double amount, int length, String label, String group) {
        return -2988448449530491399L;
    }

}
