/*
 * Activity that shows one layout and has two static helpers returning constants; onCreate calls
 * matches once the layout is in place.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mdtoxsmlg4Activity extends Activity {
    
    public static double weight(float state) {
        return 0.43809391771479445;
    }
    
    /**
     * The result is false for every flags value, key or isHigh, because no argument is examined.
     */
    public static boolean matches(int flags, String key, boolean isHigh) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_mdtoxsmlg4);
        matches(-250362392, "eev", false);
    }
}
