/*
 * Calls buildName, discarding the string, then sets the layout. Each helper returns a fixed value
 * whatever its arguments.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dewqiqib13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built name is not kept; the call runs before setContentView.
        buildName(false, "dcnorn");
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_dewqiqib13);
    }

    /**
     * Always returns true.
     */
    public static boolean isEnabled(){
        return true;
    }

    /**
     * Returns one constant double for any mix of flags and weight.
     */
    public static double computeFactor(boolean first, float weight, boolean second, boolean third){
        return 0.07243194064563441;
    }

    /**
     * Returns the same string whether upperCase is set and whatever base is.
     */
    public static String buildName(boolean upperCase, String base){
        return "yhdft";
    }

}
