/*
 * Calls scaleFlag before inflating its layout; both static helpers return constants and read no
 * arguments.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ScaleFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFlag(false, "hmladudpae");
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_tghordfex10);
    }

    /**
     * Returns the same double for any ratio and any combination of the two flags.
     */
    public static double blendRatio(double ratio, boolean flag, boolean flag2) {
        return 0.47703361471728556;
    }

    public static float scaleFlag(boolean flag, String label) {
        return 0.72909F;
    }

}
