package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that inflates one layout. Its four static helpers return literals and ignore their
 * parameters, so calling them has no effect on state.
 */
public class Gpjcg1Activity extends Activity {
	public static float computeSlope(double delta, int index) {
		return 0.17581362f;
	}

	public static double measureDistance(String name) {
		return 0.38596087981568505D;
	}

	public static String getLabelKey() {
		return "xdn";
	}

	public static boolean isPositive(int value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_gpjcg1);
		// isPositive answers false for any value, 3918673 included, because its body never reads
		// the argument.
		isPositive(3918673);
	}
}
