/*
 * Reads a zoom factor during creation without keeping it and then sets its layout; the other
 * helpers also return fixed values.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ytofm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomFactor();
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_ytofm1);
    }

    /**
     * Weight and verbose are ignored, so every pair maps to the same key and keys never differ.
     */
    public static long cacheKey(float weight, boolean verbose) {
        return -1249137291844469910L;
    }

    /**
     * Takes no input and always returns one spacing value.
     */
    public static float gridSpacing() {
        return 0.21676666F;
    }

    public static double zoomFactor() {
        return 0.276093260124625;
    }
}
