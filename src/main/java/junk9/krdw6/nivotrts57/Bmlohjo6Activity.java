/*
 * Shows one screen from a fixed layout. onCreate inflates the layout first and then asks
 * chooseTitle for a string, which it does not use.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bmlohjo6Activity extends Activity {

    public static String chooseTitle(boolean enabled) {
        return "ljawdp";
    }

    /**
     * Has an empty body; count is never read.
     */
    public static void markVisited(int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_bmlohjo6);
        // Runs after setContentView, but the title it returns is not applied to any view.
        chooseTitle(false);
    }
}
