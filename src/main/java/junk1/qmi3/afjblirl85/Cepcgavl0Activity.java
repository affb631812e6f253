/*
 * Activity that, on creation, calls the static isReady check and then inflates its layout; the
 * static helpers hold no state and each returns a fixed constant whatever its input.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cepcgavl0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_cepcgavl0);

	}


	public static String scaleLabel(float scale) {
		return "sunh";
	}




	public static boolean isReady() {
		return false;
	}



	public static int computeCode() {
		return -1152299192;
	}

}
