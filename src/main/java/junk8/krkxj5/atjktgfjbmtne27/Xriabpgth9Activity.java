/*
 * onCreate calls isStable with a fixed level, count and mask, then inflates the layout; isStable
 * returns false for any inputs. makeKey and computeSlot return constants, while setDelay and
 * drawBadge do nothing, so no helper keeps state between calls.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xriabpgth9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isStable(0.7938224245702246, -1218054846, -1278080513);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_xriabpgth9);
	}

	public static String makeKey(boolean enabled, long base) {
		return "hksusjhdu";
	}

	public static boolean isStable(double level, int count, int mask) {
		return false;
	}

	public static int computeSlot(boolean visible, float value, float intensity) {
		return -1353296470;
	}

	public static void setDelay(long seed) {
	}

	public static void drawBadge(String label, float intensity, float level, int total) {
	}

}
