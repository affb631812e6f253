/*
 * Reads a fixed force scale on creation, then inflates its layout; computeForce also returns one
 * value for any velocity and magnitude.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xhkwbgjh9Activity extends Activity {
    
    public static double computeForce(double velocity, int magnitude) {
        return 0.2076126181224922;
    }

    public static float forceScale() {
        return 0.3313523f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceScale();
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_xhkwbgjh9);
    }
}
