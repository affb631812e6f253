/*
 * Inflates its layout on creation and then calls stampForKey, dropping the result; every static
 * helper returns a constant and reads none of its arguments.
 */
package junk9.cfwkqa0.hvpgpj66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Kcvjdt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk9_cfwkqa0_hvpgpj66_activity_kcvjdt4);

stampForKey(1557635089925405190L, "deoaeryelh");
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same string for any input, so capitalize has no effect.
     */
    public static String nameForFlag(String input, boolean capitalize) {
        return "wcm";
    }

    public static int codeForSpan(long stampStart, long stampEnd, boolean flag) {
        return 568493263;
    }

    public static long stampForKey(long base, String modifier) {
        return -7085708623910917234L;
    }
}
