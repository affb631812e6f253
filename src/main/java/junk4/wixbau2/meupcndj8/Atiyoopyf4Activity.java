package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that inflates one layout. isOpen, isValidInput and isWithinBounds return true for every
 * input, buildName returns a fixed string, and adjustWeight returns one float for any weight and
 * index.
 */
public class Atiyoopyf4Activity extends Activity {
	public static boolean isOpen() {
		return true;
	}

	public static String buildName(int index) {
		return "hehdnqg";
	}

	public static boolean isValidInput(double value, String name, double limit) {
		return true;
	}

	public static boolean isWithinBounds(double value, boolean flag, int index, float ratio) {
		return true;
	}

	public static float adjustWeight(float weight, int index) {
		return 0.013658345f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result of adjustWeight here would be the same literal for any weight or index.
		adjustWeight(0.17537475f, 1600946100);
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_atiyoopyf4);
	}
}
