/*
 * Computes nothing from input: computeLevel returns a constant, and onCreate calls it once,
 * discards the result and inflates the layout.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dbpxgvic1Activity extends Activity {
    public static double computeLevel(int index, double ratio, boolean flag, int count) {
        return 0.8707902160492007;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Negative index and count are passed but never read.
        computeLevel(-1167845503, 0.48245833495968804, true, -1614995619);
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_dbpxgvic1);
    }
}
