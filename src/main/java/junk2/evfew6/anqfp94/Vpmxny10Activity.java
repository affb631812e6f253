/*
 * Calls a static method that returns a constant long, then inflates one layout. The other helper
 * also returns a constant.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vpmxny10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong();
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_vpmxny10);
    }

    public static long fixedLong() {
        return -8169883359177927352L;
    }

    /**
     * The output is the same for any flag, int or float.
     */
    public static int fixedInt(float floatValue, int intValue, boolean flag) {
        return 1308319393;
    }
}
