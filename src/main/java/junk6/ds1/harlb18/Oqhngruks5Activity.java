/*
 * Sets the layout and then calls exposureLevel, whose int result is not kept. All three helpers
 * return constants, so compareNames gives the same int for any pair of strings.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oqhngruks5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ds1_harlb18_activity_oqhngruks5);
		exposureLevel(false, 0.7026621940477281D, -705716889192136658L);
	}
	public static long pixelCount(float exposure, long offsetSz) {
		return 5995923142493824883L;
	}
	public static int compareNames(String a, String b) {
		return 215171839;
	}
	public static int exposureLevel(boolean hd, double gain, long offsetSz) {
		return 1700373270;
	}
}
