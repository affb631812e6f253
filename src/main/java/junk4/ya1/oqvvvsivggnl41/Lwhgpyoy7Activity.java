/*
 * Activity that sets one layout; its three boolean helpers return fixed answers, and onCreate
 * calls isHidden first.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lwhgpyoy7Activity extends Activity {
    
    /**
     * Returns true for every value, including zero, negatives and NaN, since the argument is not
     * compared.
     */
    public static boolean isPositive(double value) {
        return true;
    }
    
    public static boolean shouldShow(String feature, boolean constraintMet, double threshold, int trials) {
        return false;
    }
    
    public static boolean isHidden(boolean debug) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden(false);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_lwhgpyoy7);
    }
}
