/*
 * Android screen that calls a static timestamp lookup with literal arguments during creation and
 * then sets its layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oysvo4Activity extends Activity {
    public static long lookupTimestamp(int i, boolean z) {
        return -7950405110627042716L;
    }

    public static String currentTag() {
        return "srju";
    }

    /**
     * Empty body, so the name passed in is not kept.
     */
    public static void saveName(String str) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTimestamp(-1095765081, true);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_oysvo4);
    }
}
