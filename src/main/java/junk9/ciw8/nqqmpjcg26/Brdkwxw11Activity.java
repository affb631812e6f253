/*
 * Android screen that passes a fixed float, string and int to a static mapping helper during
 * creation, then sets its layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Brdkwxw11Activity extends Activity {
    /**
     * This method and nextSeed return fixed longs; the argument does not change the result.
     */
    public static long fetchStamp(int i) {
        return 9077774303052910920L;
    }

    public static int mapCode(float f, String str, int i) {
        return -136294385;
    }

    public static void logSample(double d, long j, boolean z) {
    }

    public static long nextSeed() {
        return -7173862268626633974L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        float f = 0.8841233f;
        int i = 687787152;
        super.onCreate(savedInstanceState);
        mapCode(f, "hxmdmwixq", i);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_brdkwxw11);
    }
}
