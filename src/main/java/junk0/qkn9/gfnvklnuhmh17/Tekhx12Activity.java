/*
 * Inflates the layout first and then calls computeBlend, discarding the blend; readLabel and
 * readToken are not called here and return literals.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tekhx12Activity extends Activity {
    public static String readLabel() {
        return "cqlc";
    }

    /**
     * Returns one fixed double whatever ratio, scale, stamp or weight it receives.
     */
    public static double computeBlend(double ratio, float scale, long stamp, float weight) {
        return 0.7396520718567917;
    }

    public static long readToken() {
        return 1860844172131676218L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_tekhx12);
        computeBlend(0.9067848100258658, 0.34709418f, -1637397811308034937L, 0.7820435f);
    }
}
