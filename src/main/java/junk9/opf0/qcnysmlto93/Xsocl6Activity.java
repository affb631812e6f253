/*
 * Shows a fixed layout on creation after calling getWidth, whose result is not stored. The static
 * helpers share no fields, and each returns a constant.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xsocl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth();
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_xsocl6);
    }

    public static String getName(long radius) {
        return "jxmm";
    }

    /**
     * Returns true for any margin, even NaN.
     */
    public static boolean isVisible(float margin) {
        return true;
    }

    public static float getWidth() {
        return 0.39761418F;
    }

    public static double getHeight() {
        return 0.7474788002433834;
    }
}
