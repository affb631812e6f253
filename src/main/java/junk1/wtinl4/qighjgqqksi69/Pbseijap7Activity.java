/*
 * Inflates a layout after calling buildHint. Both helpers return literals and never read their
 * parameters.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pbseijap7Activity extends Activity {


    public static String buildHint(float lambda) {
        return "ukgcwoj";
    }

    /**
     * Gives the same score for any omega, alpha and beta, so it does not depend on what buildHint
     * returns.
     */
    public static double scoreHint(int omega, double alpha, String beta) {
        return 0.28736860355920735;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHint(0.6513269f);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_pbseijap7);
    }

}
