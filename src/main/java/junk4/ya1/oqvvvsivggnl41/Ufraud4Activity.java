/*
 * Activity that shows one layout; onCreate calls summary before setting it, and the other helpers
 * return constants or do nothing.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ufraud4Activity extends Activity {
    
    /**
     * Empty body: nothing is cleared or reset.
     */
    public static void reset() {}
    
    public static long stamp() {
        return 1116493582631112450L;
    }
    
    public static double scale(long value, boolean inMode) {
        return 0.6939084275092852;
    }
    
    /**
     * Neither base nor upperCase changes the result, so the returned text is the same in either
     * case.
     */
    public static String summary(double base, boolean upperCase) {
        return "dwgdgd";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summary(0.14344948227722865, false);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_ufraud4);
    }
}
