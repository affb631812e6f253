/*
 * Activity with one layout and a single static check that onCreate calls before inflating it.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rqtkmk2Activity extends Activity {
    
    /**
     * Returns true for any arguments, including the negative apiLevel passed from onCreate.
     */
    public static boolean validate(String provider, boolean hardware, int apiLevel, boolean debug) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate("truj", true, -1508838780, true);
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_rqtkmk2);
    }
}
