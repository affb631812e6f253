/*
 * Inflates one layout in onCreate, then calls updateBounds, whose body is empty. The remaining
 * static methods each return a fixed literal regardless of input, and the class has no fields for
 * them to share.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uwkembhee6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_uwkembhee6);
        Uwkembhee6Activity.updateBounds(-7358055760780287021L, 6531500865000934308L, 0.009727359F);
    }

    public static double computeCurve(float intensity, double steps) {
        return 0.9147460465649334;
    }

    public static void updateBounds(long rate, long width, float index) {
    }

    /**
     * Returns false for every amount and limit, including a null limit, since neither argument is
     * read.
     */
    public static boolean checkPermission(double amount, String limit) {
        return false;
    }

    public static float interpolate(float width, float bias, long window) {
        return 0.19688624F;
    }

    public static long nextToken(long factor) {
        return -6696042091395089741L;
    }
}
