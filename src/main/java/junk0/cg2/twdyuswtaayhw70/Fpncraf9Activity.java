/*
 * Sets this screen's layout on creation after one call to scoreSample, which returns the same int
 * for every input.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fpncraf9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Its result is not stored.
        scoreSample(0.9837278f, true, 0.4836155383701283d, -1689071527);
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_fpncraf9);
    }

    public static int scoreSample(float f, boolean z, double d, int i) {
        return -1986926165;
    }
}
