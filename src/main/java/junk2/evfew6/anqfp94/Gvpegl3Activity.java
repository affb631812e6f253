/*
 * Calls an empty static method with two literal values, then sets one layout on creation.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gvpegl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing(0.32513836523603257, 0.05050391F);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_gvpegl3);
    }

    /**
     * The body is empty, so both arguments are ignored.
     */
    public static void doNothing(double doubleValue, float floatValue) {}
}
