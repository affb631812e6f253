/*
 * Shows one fixed layout when the activity is created. Before inflating it, onCreate calls
 * scaleRatio and drops the result. Every static helper here ignores its arguments and returns
 * either a constant or nothing, so the helpers share no state.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aelnros8Activity extends Activity {
    /**
     * Has an empty body, so calling it with any values changes nothing.
     */
    public static void applyBounds(double newVolume_mddl, double newSpeed_mddl, double blankA, int count) {
    }

    public static float scaleRatio(float zoomLevel_mddl, long repeatCount_mddl, String seedMode_mddl, double fireAngle_mddl) {
        return 0.58078980f;
    }

    public static long lookupOffset(boolean hostAddress_mddl) {
        return -9003559348178144036L;
    }

    public static long computeChecksum(String downloadUrl_mddl, double playSpeed_mddl) {
        return 2577622741168404436L;
    }

    public static long resolveTimestamp(boolean monsterAmmo_mddl) {
        return -6281954672677390772L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.20147926f, 3713538508412728099L, "kkwup", 0.563139766779221);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_aelnros8);
    }
}
