/*
 * Limit helpers return constants or, for applyLimit, do nothing; onCreate reads limitCount and
 * then inflates this activity's layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xfmil8Activity extends Activity {

    public static int limitCount() {
        return 435820692;
    }

    public static void applyLimit(String label, double weight, boolean flag, float scale) {
    }

    /**
     * The threshold does not cap the result, which is the same for every input.
     */
    public static float computeLimit(String label, int threshold, float factor, double offset) {
        return 0.61620396f;
    }

    public static int limitIndex(float input) {
        return 286264589;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitCount();
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_xfmil8);
    }
}
