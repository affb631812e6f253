/*
 * Inflates one layout in onCreate after calling resetShape, which has an empty body. The other
 * static methods return fixed literals and read no arguments; isShapeValid, for example, returns
 * false for any rate or threshold.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wucugohgm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wucugohgm1Activity.resetShape();
        setContentView(R.layout.junk7_mr4_okemp34_activity_wucugohgm1);
    }

    public static float defaultScale() {
        return 0.13588095F;
    }

    public static long timestampOf(double message) {
        return 3766378913076528375L;
    }

    public static boolean isShapeValid(String rate, float threshold) {
        return false;
    }

    public static void resetShape() {
    }
}
