/*
 * Activity that calls sampleLevel with literal arguments in onCreate, discards the result and then
 * inflates its layout; sampleLevel returns one fixed float for any stamp, index or flag.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ncqfsoww5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleLevel(-4042868880231861946L, 13715129, false);
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_ncqfsoww5);

	}

	public static float sampleLevel(long stamp, int index, boolean inverted) {
		float level = 0.29831612F;
		return level;
	}
}
