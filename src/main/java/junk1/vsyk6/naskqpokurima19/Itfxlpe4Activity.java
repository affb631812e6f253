/*
 * Inflates a layout when the activity is created, calling applyFlag first. The other static
 * helpers return constants and keep nothing between calls.
 */
package junk1.vsyk6.naskqpokurima19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Itfxlpe4Activity extends Activity {


    /**
     * The body is empty, so the call in onCreate changes nothing before the layout is set.
     */
    public static void applyFlag(long psi, boolean omega) {
    }

    /**
     * Gives one fixed negative index regardless of the flag.
     */
    public static int pickIndex(boolean delta) {
        return -570005964;
    }

    public static int mixCode(int eta, float theta) {
        return -34806083;
    }

    public static float readGain() {
        return 0.984873f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(-5552172461077081428L, false);
        setContentView(R.layout.junk1_vsyk6_naskqpokurima19_activity_itfxlpe4);
    }

}
