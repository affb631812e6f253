/*
 * Android screen that calls a static gain helper with literal arguments during creation and then
 * sets its layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bdtehswrj9Activity extends Activity {
    /**
     * Returns a fixed float for any input.
     */
    public static float adjustGain(float f, int i) {
        return 0.93342394f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.8042979f, 2046124627);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_bdtehswrj9);
    }
}
