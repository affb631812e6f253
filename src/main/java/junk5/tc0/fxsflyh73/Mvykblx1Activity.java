/*
 * Calls formatRange with two literal bounds, discarding the string, then sets the layout. Both
 * helpers return constants whatever their arguments.
 */
package junk5.tc0.fxsflyh73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mvykblx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatted string is not used; the call only precedes setContentView.
        formatRange(3336901225842998677L, 6560895871918353012L, false);
        setContentView(R.layout.junk5_tc0_fxsflyh73_activity_mvykblx1);
    }

    /**
     * Returns the same string whatever start and end are, even when start is greater than end, and
     * whether inclusive is set or not.
     */
    public static String formatRange(long start, long end, boolean inclusive){
        return "eggudx";
    }

    /**
     * Always returns false, whether strict is set or not.
     */
    public static boolean checkWindow(boolean strict, double tolerance, long timestamp, float scale){
        return false;
    }

}
