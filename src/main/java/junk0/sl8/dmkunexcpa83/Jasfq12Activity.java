/*
 * Calls computeGain before setting its layout and drops the double it returns. The five static
 * helpers keep no state, and each returns a fixed value whatever its inputs.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jasfq12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jasfq12Activity.computeGain(-524071739512672750L, 0.4385023396042881d);

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_jasfq12);
	}

	/**
	 * Gives false for any text and index, null or negative included, since neither is examined.
	 */
	public static boolean isLocked(String text, int index) {
		boolean result = false;
		
		return result;
	}

	public static double computeGain(long time, double value) {
		double result = 0.6792074539230069d;
		
		return result;
	}

	public static long computeBias(int index) {
		long result = -4481005891668647038L;
		
		return result;
	}

	/**
	 * bits is not masked or shifted, so the long returned is the same for every pair of index and
	 * bits.
	 */
	public static long computeMask(int index, long bits) {
		long result = 3549325394101999426L;
		
		return result;
	}

	public static double computeNoise(float factor, double value, String text, int index) {
		double result = 0.3718384706257144d;
		
		return result;
	}
}
