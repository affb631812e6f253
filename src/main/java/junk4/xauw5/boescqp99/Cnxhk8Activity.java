/*
 * Activity that inflates one fixed layout when created; its three static helpers read none of
 * their arguments and each returns a constant, and onCreate calls label after the layout is set.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cnxhk8Activity extends Activity {
    
    public static String label() {
        return "dximeg";
    }
    
    public static int resultCode() {
        return 1617766399;
    }
    
    public static float scaleFactor(boolean highDensity) {
        return 0.66282487F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run onCreate first; if it is skipped the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_cnxhk8);
        label();
    }
}
