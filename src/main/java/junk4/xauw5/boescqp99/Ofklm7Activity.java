/*
 * Activity that displays one layout; onCreate calls logMetrics and then sets the content view,
 * while limit and tag return constants.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ofklm7Activity extends Activity {
    
    public static int limit(int seed) {
        return 20339807;
    }
    
    public static String tag(long timestamp) {
        return "bcrldtff";
    }
    
    /**
     * The body is empty, so calling it records nothing and any arguments, null category included,
     * are accepted.
     */
    public static void logMetrics(String category, double cpu, double mem, double disk) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics("yebmhldnqo", 0.27274698393948205, 0.35669837562273843, 0.3171840526888966);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_ofklm7);
    }
}
