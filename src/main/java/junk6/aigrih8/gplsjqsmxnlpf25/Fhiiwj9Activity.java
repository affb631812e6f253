/*
 * On creation, calls weighValue with fixed arguments and then loads the layout. weighValue and
 * parseRatio each return a hard-coded number, so parseRatio never reads its string and accepts
 * null.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fhiiwj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(0.830828450590226D, -1148680157, 0.78214747f, 0.8449293902735904D);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_fhiiwj9);
	}
	public static double weighValue(double weight, int limit, float factor, double bias) {
		return 0.30625331724579796D;
	}
	public static float parseRatio(String s) {
		return 0.24981022f;
	}

}
