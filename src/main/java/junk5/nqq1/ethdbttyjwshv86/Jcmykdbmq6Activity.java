/*
 * Sets the layout first and then calls applyConfig with literal arguments. Every helper has an
 * empty body or returns a constant, so nothing depends on those arguments.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jcmykdbmq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_jcmykdbmq6);
        // Called after the layout is attached; applyConfig has an empty body, so no configuration
        // changes.
        applyConfig(-677386077977902579L, "ppxqn", 231478101, 0.4482346565834636);
    }

    /**
     * Empty body: version, name, flags and ratio are not stored.
     */
    public static void applyConfig(long version, String name, int flags, double ratio){
    }

    /**
     * Empty body; no flag is changed for the given id.
     */
    public static void updateFlag(long id, boolean enabled){
    }

    /**
     * Returns the same string for any inputs and seed.
     */
    public static String buildCode(double first, float weight, double second, long seed){
        return "clwisy";
    }

    public static String loadHint(){
        return "jhr";
    }

    /**
     * Always returns false, for every value including NaN.
     */
    public static boolean checkLimit(float value){
        return false;
    }

}
