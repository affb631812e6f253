/*
 * Sets a fixed layout on creation, then calls computeWeight. Every static helper here returns a
 * constant or does nothing, so the call after setContentView changes nothing on screen.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ntnqbitao5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_ntnqbitao5);
        computeWeight("yiafviama", 0.8450294F);
    }

    public static String getHeading(boolean flag, long timeout) {
        return "vgktx";
    }

    public static void reset() {
    }

    /**
     * The result does not depend on label or brightness, so a null label is accepted.
     */
    public static float computeWeight(String label, float brightness) {
        return 0.15514332F;
    }
}
