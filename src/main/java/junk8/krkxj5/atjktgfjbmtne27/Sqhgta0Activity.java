/*
 * onCreate calls sumTicks with two fixed doubles before inflating the layout; sumTicks returns one
 * long for any inputs.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sqhgta0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sumTicks(0.05626216675406026, 0.18947654435415462);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_sqhgta0);
	}

	/**
	 * Returns true for every combination of arguments, including a null label.
	 */
	public static boolean checkFlag(boolean visible, String label, int limit, boolean paused) {
		return true;
	}

	/**
	 * Gives the same int whatever the label, even null or empty.
	 */
	public static int parseLevel(String label) {
		return -1264403900;
	}

	public static long sumTicks(double base, double weight) {
		return -181668111565081454L;
	}

	public static double readFactor(String label) {
		return 0.030434230743639268;
	}

}
