/*
 * Looks up a level during creation without keeping it and then sets its layout.
 */
package junk7.pd0.tswlurxuciwijy43;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cglcahgwt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelOf(1325036301);
        setContentView(R.layout.junk7_pd0_tswlurxuciwijy43_activity_cglcahgwt0);
    }

    /**
     * Any priority, positive or negative, maps to the same level.
     */
    public static int levelOf(int priority) {
        return 837205281;
    }
}
