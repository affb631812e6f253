/*
 * On creation, calls an empty reset method and then inflates its layout; the id and area helpers
 * return fixed longs whatever they receive.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nljcckgc3Activity extends Activity {
    public static void resetShape()  {
    }
    public static long computeShapeId(String track, boolean slope)  {
        return 1515899096279684832L;
    }
    /**
     * The area stays the same for a zero or negative radius.
     */
    public static long computeShapeArea(float radius, double skew, double offset, double ratio)  {
        return 6009246588608941669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetShape();
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_nljcckgc3);
    }
}
