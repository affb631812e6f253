/*
 * Inflates one layout in onCreate after calling pressureGain and discarding its float result. Each
 * of the four static methods returns a fixed number and ignores its arguments, so, for example,
 * pressureGain gives the same value whether smooth is true or false.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Avaii0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Avaii0Activity.pressureGain(true, 0.19584435F, 1459320176);
        setContentView(R.layout.junk7_mr4_okemp34_activity_avaii0);
    }

    public static float scoreMatch(int buffer, int level, String scheme, long window) {
        return 0.013292074F;
    }

    public static double baseWeight() {
        return 0.36707822875442675;
    }

    public static double projectPoint(int limit, long depth, boolean lock, double rate) {
        return 0.6316800223390466;
    }

    public static float pressureGain(boolean smooth, float radius, int level) {
        return 0.27918154F;
    }
}
