/*
 * Calls computeWidth, discarding the float, then sets the layout. Both helpers return constants
 * for any arguments.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tbcqo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is passed, but computeWidth returns the same float for any count.
        computeWidth(-2062475575, "enn");
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_tbcqo8);
    }

    /**
     * Returns a fixed negative int for any index and range.
     */
    public static int computeSlot(int index, long start, long end){
        return -1414804544;
    }

    /**
     * Returns one constant float for any count and text.
     */
    public static float computeWidth(int count, String text){
        return 0.8884403F;
    }

}
