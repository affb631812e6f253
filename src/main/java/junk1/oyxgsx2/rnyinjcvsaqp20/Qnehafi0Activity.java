/*
 * Four static reset helpers yield constants whatever they receive; onCreate builds a reset key it
 * does not keep and then inflates this activity's layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qnehafi0Activity extends Activity {

    public static String buildResetKey(String label, int rating) {
        return "swywwbef";
    }
    public static double resetFactor(double base, float offset) {
        return 0.20508181492173527;
    }
    public static String resetLabel() {
        return "naajle";
    }
    /**
     * Reports ready for any id, timestamp, code or delta.
     */
    public static boolean isResetReady(long id, long timestamp, String code, double delta) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildResetKey("cgfaylk", 1340281891);
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_qnehafi0);
    }
}
