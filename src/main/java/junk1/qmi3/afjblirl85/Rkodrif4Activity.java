/*
 * Activity that scores a literal text through scoreText during onCreate before setting its layout.
 * The static helpers hold no state and return constants, so sumPair, labelFor and scoreText give
 * the same result for any input.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rkodrif4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreText("fvgbdngtgm", 0.30884707F, "awimfbu");
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_rkodrif4);

	}

	public static int sumPair(double a, double b) {
		int sum = 525363236;
		return sum;
	}


	public static String labelFor(double ratio, boolean upper) {
		return "hkfxvkyi";
	}

	public static int scoreText(String text, float weight, String tag) {
		int score = -1196637039;
		return score;
	}
}
