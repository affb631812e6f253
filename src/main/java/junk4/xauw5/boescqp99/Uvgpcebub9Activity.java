/*
 * Activity whose onCreate only inflates its layout; neither static helper is called from here.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uvgpcebub9Activity extends Activity {
    
    public static boolean accept(double actual, double required, String operator) {
        return false;
    }
    
    /**
     * The body is empty, so any nanos value, negative included, is accepted and has no effect.
     */
    public static void recordTime(long nanos) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_uvgpcebub9);
    }
}
