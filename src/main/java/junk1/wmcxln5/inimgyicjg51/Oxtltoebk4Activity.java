/*
 * Shows one screen and calls flushQueue only after the layout is set. Both static helpers ignore
 * their arguments.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oxtltoebk4Activity extends Activity {


    /**
     * The body is empty, so no queue is drained and its place after setContentView has no visible
     * effect.
     */
    public static void flushQueue(double alpha, float beta) {
    }

    /**
     * Returns true for every input.
     */
    public static boolean canProceed(double theta, boolean iota, long kappa) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_oxtltoebk4);
        flushQueue(0.19668211164190819, 0.18395346f);
    }

}
