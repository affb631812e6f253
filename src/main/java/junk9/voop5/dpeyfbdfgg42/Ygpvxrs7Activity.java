/*
 * Inflates one layout on creation after calling trackProgress, whose body is empty, so no progress
 * is recorded; the other helpers return constants or do nothing.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ygpvxrs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackProgress(-8468433162275371046L, 0.14476480588505258, -614166027, false);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_ygpvxrs7);
	}

public static float readFactor() {
        return 0.2199791F;
    }

    public static int computeCode(double seed, long timeMs, String title) {
        return 394623734;
    }

    public static void resetCache() {
    }

    /**
     * start and stop are ignored, so a reversed or empty range gets the same description.
     */
    public static String describeRange(double start, double stop) {
        return "xrwdpp";
    }

    public static void trackProgress(long current, double total, int remaining, boolean isComplete) {
    }
}
