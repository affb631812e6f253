/*
 * On creation, calls a static helper and then sets one layout. The helpers hold no state and
 * return constants whatever their inputs.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cijyull8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedText(5015763312069667282L);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_cijyull8);
    }

    public static String fixedText(long longValue) {
        return "ctmn";
    }

    public static float fixedFloat() {
        return 0.7694526F;
    }

    /**
     * Returns the same float for null or empty text and for any flag or double.
     */
    public static float fixedFloatFor(String text, boolean flag, double doubleValue) {
        return 0.73957235F;
    }

    public static double fixedDouble(boolean flag, double doubleValue, long longValue) {
        return 0.4254040857427437;
    }
}
