/*
 * Shows one screen from a fixed layout. onCreate first calls resetLevels, which has an empty body,
 * so no level state exists to reset. The other helpers either return constants or do nothing.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dfaayi5Activity extends Activity {

    public static String summaryText( boolean visible, float ratio, long seed) {
        return "fwsj";
    }

    public static double gainOf( long step, boolean enabled) {
        return 0.9359366299717431;
    }

    /**
     * Has an empty body, so active and ratio have no effect.
     */
    public static void adjustLevel( boolean active, float ratio) {}

    public static void resetLevels() {}

    public static float jitterScale() {
        return 0.048979342F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView but has no side effect, so the order of the two calls does
        // not matter.
        resetLevels();
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_dfaayi5);
    }
}
