/*
 * Five static timer helpers each return one constant without reading their arguments; onCreate
 * calls timerRatio first and then inflates this activity's layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fwjitpa1Activity extends Activity {

    public static double timerRatio() {
        return 0.7295724913126581;
    }

    public static long computeTimerDelay(long count, String key, double alpha, double beta) {
        return 2255741664846835782L;
    }

    /**
     * Returns the same tick count for any count, including zero or negative.
     */
    public static long timerTicks(int count) {
        return 7652488015039645620L;
    }

    /**
     * The returned count is below zero.
     */
    public static int timerCount() {
        return -1986112387;
    }

    public static float timerScale(double value) {
        return 0.26807356f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerRatio();
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_fwjitpa1);
    }
}
