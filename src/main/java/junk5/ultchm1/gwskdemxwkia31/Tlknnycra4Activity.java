/*
 * Sets the layout first, then calls readHeight and discards the result. Each helper returns a
 * constant for any key or coordinates.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tlknnycra4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_tlknnycra4);
        // Runs after setContentView; the height read here is not used.
        readHeight("cmglsraglj");
    }

    /**
     * Returns the same double for any key and coordinates.
     */
    public static double computeDistance(String key, float x, double y){
        return 0.38180005892024094;
    }

    /**
     * Returns one constant float for any key.
     */
    public static float readWeight(String key){
        return 0.3375259F;
    }

    /**
     * Returns a fixed float whatever key is passed.
     */
    public static float readHeight(String key){
        return 0.97039723F;
    }

}
