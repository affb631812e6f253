/*
 * Inflates one layout in onCreate after calling tuneSpacing and dropping its result. The four
 * static methods each return a fixed literal without reading any argument, so they hold no state.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ikeyiuo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ikeyiuo6Activity.tuneSpacing(false, 0.42615062F, true, 195618617);
        setContentView(R.layout.junk7_mr4_okemp34_activity_ikeyiuo6);
    }

    public static boolean isEnabled(String label, int window) {
        return false;
    }

    public static float mapOpacity(String message, String prefix, long total, float bias) {
        return 0.12754327F;
    }

    /**
     * Returns the same fixed string for any name, suffix or unlocked flag, including null strings,
     * since none is read.
     */
    public static String joinPath(String name, String suffix, boolean unlocked) {
        return "oqwnhxh";
    }

    public static float tuneSpacing(boolean threshold, float limit, boolean flipped, int width) {
        return 0.3371027F;
    }
}
