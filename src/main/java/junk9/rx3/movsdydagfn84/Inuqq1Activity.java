/*
 * Shows a fixed layout on creation after calling getTimeout with a literal key. The static helpers
 * keep no state, and each returns a constant or, for draw, does nothing, regardless of arguments.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Inuqq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout("bgyg", false);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_inuqq1);
    }

    public static double getWeight(String caption, boolean flag, String label) {
        return 0.056711243098999886;
    }

    /**
     * Gives the same int for any heading, null included.
     */
    public static int getColor(String heading) {
        return 1981033804;
    }

    public static long getTimeout(String key, boolean flag) {
        return -2694949160912748069L;
    }

    public static void draw(int mass, float limit, int count, int total) {
    }

    public static int getMode(float speed, boolean flag) {
        return 1336774631;
    }
}
