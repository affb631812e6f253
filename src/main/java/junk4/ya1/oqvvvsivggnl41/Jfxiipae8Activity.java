/*
 * Activity that inflates one layout after calling gain; the three static helpers return fixed
 * values and ignore their parameters.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jfxiipae8Activity extends Activity {
    
    public static String title(float seed) {
        return "jgcexnlpwe";
    }
    
    /**
     * The result does not depend on value, threshold or maxLevel, so it can lie outside any range
     * maxLevel might suggest.
     */
    public static int level(float value, double threshold, int maxLevel) {
        return -2025650869;
    }
    
    public static float gain() {
        return 0.77512634F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gain();
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_jfxiipae8);
    }
}
