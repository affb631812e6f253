/*
 * Calls computeCount, discarding the int, then sets the layout. The other helpers either return
 * constants or have empty bodies.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tdajn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is dropped before setContentView.
        computeCount(0.010364294F);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_tdajn2);
    }

    /**
     * Returns the same int for any value.
     */
    public static int computeCount(float value){
        return 311748555;
    }

    /**
     * Empty body; nothing is stored under the key.
     */
    public static void storeValue(String key, long value){
    }

    /**
     * Returns one constant long for any delay, including a negative one.
     */
    public static long computeDeadline(double delay){
        return 6795004604583702065L;
    }

    /**
     * Empty body, so no frame is pushed, whether last is set or not.
     */
    public static void pushFrame(float progress, long start, long end, boolean last){
    }

}
