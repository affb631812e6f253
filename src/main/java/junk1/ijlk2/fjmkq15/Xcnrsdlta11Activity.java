/*
 * Sets its own layout in onCreate and does nothing else; four static helpers each return one fixed
 * number without reading their parameters.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xcnrsdlta11Activity extends Activity {

    public static long aboutBuildStamp(double weight) {
        return -1779569858605336844L;
    }

    public static double aboutScale(float x, float y) {
        return 0.66133216471286;
    }

    /**
     * A zero second argument causes no division error because neither int is used.
     */
    public static double aboutRatio(int first, int second) {
        return 0.22868569757465895;
    }

    /**
     * Returns the same double for any name, index and scale, including a null name.
     */
    public static double aboutWeight(String name, int index, float scale) {
        return 0.6747310755010161;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_xcnrsdlta11);
    }
}
