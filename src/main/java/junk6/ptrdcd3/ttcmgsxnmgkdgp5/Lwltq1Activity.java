/*
 * Activity that reads a fixed level from a static helper before setting its content view; the key
 * builder returns a literal whatever its four arguments are.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lwltq1Activity extends Activity {

	public static float readLevel() {
		return 0.40590626f;
	}

	public static String buildKey(String centralIntervalCell, float hist1SumGcJavaP,
			double generalMaxUtime, String tailMinPath) {
		return "esmj";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float level = readLevel();
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_lwltq1);
	}
}
