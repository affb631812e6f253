/*
 * Fetches a constant name string, keeps nothing, then shows its layout. The other flow helpers are
 * an empty reset and a compute method that returns one fixed double.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sywdesioy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readFlowName();

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_sywdesioy1);
    }

    public static void resetFlow() {
    }

    public static String readFlowName() {
        return "mxoelufyqu";
    }

    /**
     * Null strings are accepted, since none of the arguments is read.
     */
    public static double computeFlow(String sample, double steps, String label) {
        return 0.42972401015409767;
    }

}
