/*
 * Shows one screen from a fixed layout. The static helpers return constants without reading their
 * arguments. onCreate requests a title and then discards it.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Daeayu7Activity extends Activity {

    public static double scoreOf( long step, long offset, int index) {
        return 0.14659600917641302;
    }

    /**
     * Returns the same string for any id, negative values included.
     */
    public static String titleFor(int id) {
        return "wyslfx";
    }

    public static float weightOf( long seed) {
        return 0.89785856F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is not set on the Activity or on any view.
        titleFor(-506130926);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_daeayu7);
    }
}
