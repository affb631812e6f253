/*
 * Presents one screen whose onCreate calls buildLabel and then inflates the layout. The five
 * static helpers share no state, and each returns a literal that does not depend on its arguments.
 */
package junk1.vsyk6.naskqpokurima19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fxasms0Activity extends Activity {


    /**
     * Returns the same string for any input, including a null nu.
     */
    public static String buildLabel(String nu, double xi, float omicron) {
        return "rcbcluxcw";
    }

    public static float readScale(long epsilon) {
        return 0.8090622f;
    }

    public static int countItems(boolean kappa, String lambda) {
        return -1008760296;
    }

    /**
     * Returns true whatever flags, number or string are passed.
     */
    public static boolean isEnabled(boolean omicron, long pi, String rho, boolean sigma) {
        return true;
    }

    public static double sampleLevel(long phi) {
        return 0.4091278369033021;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come first, because Android throws if an Activity's onCreate does not reach the
        // superclass version.
        super.onCreate(savedInstanceState);
        buildLabel("jiatoit", 0.9149540399705559, 0.35183787f);
        setContentView(R.layout.junk1_vsyk6_naskqpokurima19_activity_fxasms0);
    }

}
