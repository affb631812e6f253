/*
 * Calls sampleRate with fixed arguments and then inflates the layout; both static helpers return
 * constant doubles.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SampleRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(2032475773, "ckxbbvc", 0.29417527F, -7953000409182808291L);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_rmomq3);
    }

    /**
     * Ignores scale, tag, ratio and stamp and returns the same double each time.
     */
    public static double sampleRate(int scale, String tag, float ratio, long stamp) {
        return 0.18189872731117318;
    }

    public static double baseWeight() {
        return 0.29116834021830473;
    }

}
