/*
 * Activity whose onCreate passes fixed literal arguments to applyOffsets before inflating its
 * layout. The other static helpers share no state and return constants that do not depend on their
 * parameters.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kvlbcc8Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(719822816726442062L, -1495024628, 0.91399163F, 0.60148984F);
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_kvlbcc8);

	}





	public static String buildTag(int index, String prefix, String suffix, long id) {
		return "gqormvmb";
	}

	/**
	 * The body is empty, so the call in onCreate changes nothing and its stamp, count and offsets
	 * have no effect.
	 */
	public static void applyOffsets(long stamp, int count, float offsetX, float offsetY) {
	}




	public static long hashSeed(long seed, boolean enabled, double ratio) {
		return 60921463317200542L;
	}

	public static float readRatio(String key, boolean strict) {
		return 0.4612201F;
	}

	public static int countItems(long total) {
		return -665613977;
	}

}
