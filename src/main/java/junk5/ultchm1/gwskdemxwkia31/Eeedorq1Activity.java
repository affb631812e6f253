/*
 * Calls computeTicks, discarding its long, then sets the layout. The other helpers return
 * constants or have empty bodies.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Eeedorq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tick count is dropped before the layout is set.
        computeTicks(0.46745938F, 0.040526872239884826);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_eeedorq1);
    }

    /**
     * Returns one constant int for any position and step, including zero step.
     */
    public static int computeIndex(float position, double step){
        return -1773327826;
    }

    /**
     * Empty body; no mode is stored.
     */
    public static void setMode(boolean enabled){
    }

    /**
     * Returns the same negative long for any rate and duration.
     */
    public static long computeTicks(float rate, double duration){
        return -1228053964446918056L;
    }

    /**
     * Empty body, so no buffer is cleared.
     */
    public static void clearBuffer(){
    }

}
