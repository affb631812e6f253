/*
 * Sets a map screen layout, then calls a center-offset helper once. The five static map helpers
 * hold no state and return fixed values whatever their inputs.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ssitxkx6Activity extends Activity {

    public static float mapZoomLevel() {
        return 0.98927367F;
    }

    public static int mapTileCount(float x, float y) {
        return 306482192;
    }

    /**
     * Returns true for any weight, flag or index.
     */
    public static boolean mapHasMarkers(double weight, boolean flag, int index) {
        return true;
    }

    public static double mapHeading() {
        return 0.4608669471786305;
    }

    /**
     * The text argument may be null because it is never read.
     */
    public static float mapCenterOffset(long id, float score, boolean flag, String text) {
        return 0.6150475F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_ssitxkx6);
        mapCenterOffset(1063063236476557687L, 0.79222345F, false, "girgecu");
    }
}
