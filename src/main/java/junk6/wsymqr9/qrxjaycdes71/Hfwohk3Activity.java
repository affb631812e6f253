/*
 * Shows one screen by inflating a layout in onCreate and then calling applyFlags, whose false
 * result is dropped. Each static method returns a fixed literal without reading its arguments, so
 * calling applyFlags after setContentView changes nothing on screen.
 */
package junk6.wsymqr9.qrxjaycdes71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hfwohk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wsymqr9_qrxjaycdes71_activity_hfwohk3);
        Hfwohk3Activity.applyFlags(false, false, true);
    }

    public static boolean isValidName(String label) {
        return false;
    }

    public static double measureRatio() {
        return 0.5387413849151663;
    }

    public static boolean applyFlags(boolean flipX, boolean flipY, boolean invert) {
        return false;
    }

    public static long deriveKey(int depth, long limit) {
        return 2400550597417787761L;
    }
}
