/*
 * Inflates one layout on creation after calling offsetValue, whose result is discarded; each
 * helper returns a constant without reading its arguments.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ykvsto5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetValue(-5746677187584442915L, -254776627);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_ykvsto5);
	}

public static long offsetValue(long scale, int x4) {
        return -842674253298194667L;
    }

    /**
     * Returns true for any value, flag or string, null included, since s is never read.
     */
    public static boolean isValid(long value, boolean success, String s) {
        return true;
    }

    public static int countItems(boolean invert, long max, long base) {
        return 1614137568;
    }

    public static float scaleValue(String message, boolean invert, float x1) {
        return 0.6342131F;
    }
}
