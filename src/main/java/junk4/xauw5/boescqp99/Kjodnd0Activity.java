/*
 * Activity that sets one layout on creation; four static helpers each return a fixed constant
 * whatever they are passed, and onCreate calls count only after setContentView.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kjodnd0Activity extends Activity {
    
    public static int count(float weight) {
        return -2076304687;
    }
    
    /**
     * Neither value nor threshold is read, so the result is 0.094989896F even when threshold is
     * zero.
     */
    public static float ratio(long value, long threshold) {
        return 0.094989896F;
    }
    
    public static long seed(String text, long base) {
        return 2649044267538845914L;
    }
    
    public static int offset(int seed) {
        return -2053404600;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_kjodnd0);
        count(0.944729F);
    }
}
