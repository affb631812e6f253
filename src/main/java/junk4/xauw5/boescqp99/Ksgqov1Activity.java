/*
 * Activity that inflates one layout; its three static helpers return constants, and onCreate calls
 * checkRange before setContentView, which has no effect on the screen.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ksgqov1Activity extends Activity {
    
    public static double threshold() {
        return 0.8731187852410761;
    }
    
    /**
     * None of the four parameters is read, so this returns false for any input, including a null
     * or empty string.
     */
    public static boolean checkRange(String input, double threshold, double alpha, float defaultVal) {
        return false;
    }
    
    public static boolean isEnabled(float state) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("uvvpvu", 0.6191195107638255, 0.8274126018049659, 0.5725618F);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_ksgqov1);
    }
}
