/*
 * Activity whose onCreate only inflates its layout; none of its five static helpers is called
 * here. Each helper ignores its parameters: buildName, computeHash and scaleFactor return
 * constants, while pauseTimer and notifyUser do nothing.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Naeeavh2Activity extends Activity {

    public static String buildName(float status, boolean index) { return "kipu"; }

    public static void pauseTimer(float status) {  }

    public static void notifyUser(String amount, boolean ratio, boolean enabled) {  }

    public static int computeHash(double priority, float status, long token, String offset) { return 750375409; }

    public static double scaleFactor(int priority) { return 0.257429826247753; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_naeeavh2);
    }
}
