/*
 * Counts cells during creation, discards the count and inflates the layout; the three helpers
 * return constants whatever they are given.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vrjsyys5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cellCount(0.1617842355205309, 0.60147226F, 1669366330);
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_vrjsyys5);
    }

    /**
     * Returns false even for values that lie inside any range.
     */
    public static boolean isWithinBounds(float rate, double width, double seed) {
        return false;
    }

    /**
     * Rate, level and index are not read, so the result is the same for all inputs.
     */
    public static int cellCount(double rate, float level, int index) {
        return 183203006;
    }

    /**
     * Both strings are ignored, so null prefix or label values return the same name.
     */
    public static String composeName(String prefix, double rate, int mode, String label) {
        return "meyb";
    }
}
