/*
 * Records an event during creation and then sets its layout; recordEvent stores nothing, and the
 * other helpers return constants.
 */
package junk7.pd0.tswlurxuciwijy43;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Urnmfvou1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-6283034632890131943L, 1130571881, 0.35637814F);
        setContentView(R.layout.junk7_pd0_tswlurxuciwijy43_activity_urnmfvou1);
    }

    /**
     * The body is empty, so the interval, severity and level are not kept anywhere.
     */
    public static void recordEvent(long interval, int severity, float level) {
    }

    /**
     * Returns one fixed float, with no smoothing across calls, since no value is remembered.
     */
    public static float smoothValue(float level, String source, double severity, float delta) {
        return 0.43603152F;
    }

    /**
     * Whatever max is, and whether enabled or not, the result is the same int.
     */
    public static int rotationSteps(int max, boolean enabled) {
        return -656516180;
    }
}
