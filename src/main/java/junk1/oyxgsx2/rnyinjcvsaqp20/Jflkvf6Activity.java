/*
 * Offers damping helpers that return fixed values whatever they are given; onCreate calls
 * dampingLabel and then inflates its layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jflkvf6Activity extends Activity {
    public static int dampingLevel(boolean isDamped, boolean otherFlag) {
        return 1060190770;
    }
    /**
     * The output does not depend on previous or velocity, so repeated calls never converge or
     * drift.
     */
    public static double computeDamping(double previous, double velocity, String label, int count) {
        return 0.05234877498640511;
    }
    public static String dampingLabel(float factor) {
        return "qekdt";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dampingLabel(0.102815986f);
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_jflkvf6);
    }
}
