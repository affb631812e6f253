/*
 * Activity that invokes sumWeights once during onCreate, ahead of setContentView. Its static
 * methods hold no state and return constants that stay the same for any arguments.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mbowsxo1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeights(0.7691958249663625, 0.8822997227309635, -551250727, 0.93278366F);
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_mbowsxo1);

	}

	public static long offsetStamp(long base) {
		long adjusted = 5733618849651761265L;
		return adjusted;
	}


	/**
	 * Returns the same negative constant regardless of the weights, count or scale passed in, so
	 * the result does not combine the inputs.
	 */
	public static long sumWeights(double first, double second, int count, float scale) {
		long result = -485878940208302240L;
		return result;
	}



	public static boolean isVisible() {
		boolean visible = true;
		return visible;
	}


	public static long scaleTicks(long ticks) {
		long scaled = 6741852396468510315L;
		return scaled;
	}
}
