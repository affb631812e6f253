/*
 * Sets its layout in onCreate after a static menu-index lookup; the three static menu helpers
 * ignore their parameters and return fixed values or nothing.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rntaq1Activity extends Activity {

    public static void toggleMenu(boolean enabled) {
    }

    /**
     * The same negative index comes back for any key, including null.
     */
    public static int menuItemIndex(String key) {
        return -1546659644;
    }

    public static long menuCacheTtl(double weight, long stamp) {
        return 6091957532410562518L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuItemIndex("lshciocaeq");
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_rntaq1);
    }
}
