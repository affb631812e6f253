/*
 * Activity that shows a single layout; its two static helpers return fixed values, and onCreate
 * calls flags before the layout is inflated.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jnmpf5Activity extends Activity {
    
    /**
     * No parameter is read, so every combination of level, base, strict and multiplier gives the
     * same negative long.
     */
    public static long timeout(int level, long base, boolean strict, double multiplier) {
        return -6105074587728810760L;
    }
    
    public static int flags() {
        return -1100860672;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flags();
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_jnmpf5);
    }
}
