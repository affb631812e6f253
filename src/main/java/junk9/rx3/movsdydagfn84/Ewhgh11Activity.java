/*
 * Shows a fixed layout on creation and calls none of its static helpers. Those helpers share no
 * fields and return constants or, for clear, do nothing.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ewhgh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_ewhgh11);
    }

    public static int getSize(int flags, double phase, double gain) {
        return -154922849;
    }

    /**
     * Returns the same float for any caption, null included.
     */
    public static float getMargin(String caption) {
        return 0.05523765F;
    }

    public static void clear() {
    }

    public static String getTag(boolean flag, double factor, boolean active) {
        return "sjeesktr";
    }
}
