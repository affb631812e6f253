/*
 * Calls computeFraction, discarding its double, then sets the layout. Every helper returns a
 * constant whatever its arguments.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Prnyhu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fraction is dropped before setContentView.
        computeFraction(455312233, 8030127395033303722L);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_prnyhu0);
    }

    /**
     * Returns one constant long whether mix is set, for any base and factor.
     */
    public static long computeSeed(long base, boolean mix, double factor){
        return -9090821273547988098L;
    }

    /**
     * Returns a fixed double even when denominator is zero, since no division happens.
     */
    public static double computeFraction(int numerator, long denominator){
        return 0.12805655781781455;
    }

    /**
     * Returns the same string for any name and value, whether upperCase is set or not.
     */
    public static String formatTag(String name, double value, boolean upperCase){
        return "pjaimmm";
    }

}
