/*
 * Sets this screen's layout on creation after calling isEnabled, which returns true.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dqtjts1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean result is not checked, so layout setup never depends on it.
        isEnabled();
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_dqtjts1);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void resetState() {    }
}
