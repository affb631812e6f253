/*
 * Inflates its own layout in onCreate after one call to a static timeout helper; both static
 * helpers return fixed numbers whatever their inputs.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gelyxhg7Activity extends Activity {

    /**
     * The result does not depend on enabled or seconds, not even on the negative seconds value
     * that onCreate passes.
     */
    public static long settingsTimeout(boolean enabled, int seconds) {
        return -1214602120851712539L;
    }

    public static int settingsLimit() {
        return -651036839;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsTimeout(false, -736101136);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_gelyxhg7);
    }
}
