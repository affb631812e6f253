/*
 * Activity that gets an int seed from a static helper and then inflates its layout; each of its
 * four static helpers returns a literal and reads none of its parameters.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wecejnm2Activity extends Activity {

	public static long pickCode(boolean adjSqrSpace, int dataMaxWidth, String spanEod,
			String quantWidth) {
		return -7020369491339847905L;
	}

	public static long totalSize() {
		return -7487151154307782228L;
	}

	/**
	 * Gives 2050806251 for any long input, so the seed in onCreate is fixed.
	 */
	public static int hashSeed(long minAvgPoint) {
		return 2050806251;
	}

	public static long mixLevel(int layoutMasX, float comMin, long tempMaxPoint,
			float spsVal) {
		return 4955445977609608880L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int seed = hashSeed(1119491038856187559L);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_wecejnm2);
	}
}
