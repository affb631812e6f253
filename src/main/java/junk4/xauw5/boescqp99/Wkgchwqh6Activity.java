/*
 * Activity that shows one layout; onCreate calls applyStyle first, and the two string helpers
 * return fixed text whatever they receive.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wkgchwqh6Activity extends Activity {
    
    public static String format(int count, double ratio, float weight, float bias) {
        return "hcqhoigrvr";
    }
    
    /**
     * Empty body: the weight, bias and style passed in are not stored or applied to any view.
     */
    public static void applyStyle(float weight, float bias, String style) {}
    
    public static String describe(float value, boolean isPositive, int magnitude) {
        return "kteimhhuwa";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(0.75568086F, 0.6576017F, "rxxok");
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_wkgchwqh6);
    }
}
