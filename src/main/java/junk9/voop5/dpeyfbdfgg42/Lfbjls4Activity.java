/*
 * Inflates one layout on creation after calling computeTimeout, whose result is ignored; the
 * helpers read no arguments or state and each returns a constant.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lfbjls4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(0.8163807803236117, 0.4541461F);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_lfbjls4);
	}

public static boolean isPaused() {
        return true;
    }

    public static long computeTimeout(double sign, float offset) {
        return -1440214273359455017L;
    }

    public static double sampleRate() {
        return 0.8975147068415955;
    }

    /**
     * message is never touched, so null or empty input returns the same string as any other.
     */
    public static String formatMessage(long seed, int width, String message, int count) {
        return "tviuixr";
    }
}
