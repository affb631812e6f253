/*
 * Inflates one layout, then calls sampleRate with literal bounds and discards the float.
 * sampleRate returns one constant whatever the flag, bounds or factor.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oryghj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_oryghj6);
		sampleRate(false, -3761950486868795930L, 0.058096588F, -1912141852069007227L);
	}

	public static float sampleRate(boolean flag, long start, float factor, long end) {
		return 0.07621908F;
	}
}
