/*
 * Calls a constant-returning helper and then inflates one layout when created. Every static method
 * ignores its arguments, so calling them in any order gives identical results.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bdtehxyc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has no side effects, so running it before setContentView does not change what
        // gets shown.
        fixedText(-5572137302359645175L, true);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_bdtehxyc5);
    }

    public static String fixedText(long longValue, boolean flag) {
        return "avbswmpki";
    }

    public static long fixedLong() {
        return 1185336122471123404L;
    }

    public static double fixedDouble(int intValue, float floatValue) {
        return 0.5290106347630397;
    }

    public static long fixedLongFor(String text, String secondText) {
        return -340556711233396179L;
    }

    public static int fixedInt(float floatValue, float secondFloatValue, long longValue) {
        return -1219689472;
    }
}
