/*
 * Android screen that feeds fixed int, long and float locals to a static blend helper, then sets
 * its layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gfttn10Activity extends Activity {
    /**
     * Returns a constant float; no argument is read.
     */
    public static float blendValue(int i, long j, float f) {
        return 0.20688188f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 1270387161;
        long j = -7677870998793053742L;
        float f = 0.2973004f;
        super.onCreate(savedInstanceState);
        blendValue(i, j, f);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_gfttn10);
    }
}
