/*
 * Calls a weighted total helper during creation, keeps nothing from it and sets the layout; each
 * helper returns its own constant.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qlqghped1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedTotal(false, -59888961, 0.04843795390785821);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_qlqghped1);
    }

    /**
     * The flag, count and ratio are ignored, so a negative count such as the one passed from
     * onCreate gives the same long as any other.
     */
    public static long weightedTotal(boolean enabled, int count, double ratio) {
        return 6335272202654254914L;
    }

    /**
     * Returns one fixed string for every pair of doubles, NaN included.
     */
    public static String describeRange(double gamma, double ratio) {
        return "tfdhrjjkh";
    }
}
