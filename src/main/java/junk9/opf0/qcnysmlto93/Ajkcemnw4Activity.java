/*
 * Displays a fixed layout when the activity is created. Its static helpers keep no state and
 * return constants.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ajkcemnw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_ajkcemnw4);
    }

    public static float getScale() {
        return 0.6848209F;
    }

    /**
     * Ignores all four arguments, so a null prefix is accepted and gives the same result.
     */
    public static String getLabel(float alpha, String prefix, boolean flag, float speed) {
        return "ttsd";
    }
}
