/*
 * Android screen whose onCreate runs base setup and sets its layout without calling any of its
 * four static helpers.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tnytr12Activity extends Activity {
    public static double readBias() {
        return 0.6486536333871012d;
    }

    public static String formatCode(int i) {
        return "ibspitc";
    }

    /**
     * Returns a fixed double; the string and both ints are not read, so null is accepted.
     */
    public static double weighRatio(String str, int i, int i2) {
        return 0.6496277540294426d;
    }

    public static float sampleGain(int i, long j) {
        return 0.5367488f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_tnytr12);
    }
}
