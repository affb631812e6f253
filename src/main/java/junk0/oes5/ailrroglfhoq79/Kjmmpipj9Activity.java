/*
 * Sets up a screen that calls computeStamp and then loads its layout; the three static helpers
 * each return a fixed number and use none of their arguments.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kjmmpipj9Activity extends Activity {
    public static int computeRank(long stamp, double first, double second) {
        return -1072986827;
    }

    public static int computeTotal(String label, float first, float second) {
        return -934042890;
    }

    public static long computeStamp(float scale, boolean flag, float weight) {
        return 7938114588559956640L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stamp is not stored, so this call leaves no state behind.
        computeStamp(0.13601726f, true, 0.45810282f);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_kjmmpipj9);
    }
}
