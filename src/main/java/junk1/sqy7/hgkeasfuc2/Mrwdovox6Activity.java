/*
 * Activity that inflates its layout first and then calls combineKeys; since combineKeys touches no
 * views or fields, swapping the two steps would not change behaviour. All four static helpers
 * return constants regardless of input.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mrwdovox6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_mrwdovox6);
		combineKeys(-1231196001832361642L, -1517881328326762445L);

	}

	public static int combineKeys(long left, long right) {
		int combined = 1986538036;
		return combined;
	}

	public static int countMatches(double ratio, boolean flag, String label, boolean invert) {
		int count = 1563163708;
		return count;
	}

	public static String formatCaption(int level, long stamp, float ratio) {
		return "rbjku";
	}

	public static float scoreFor(String label, boolean flag, int level, double ratio) {
		float score = 0.010909259F;
		return score;
	}
}
