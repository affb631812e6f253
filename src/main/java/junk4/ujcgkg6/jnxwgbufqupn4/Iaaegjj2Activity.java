/*
 * Activity that inflates one layout after calling getOffset. isReady, getOffset and getCode take
 * no input and each return one literal, so the order in which they are called does not matter.
 */
package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Iaaegjj2Activity extends Activity {
	public static boolean isReady() {
		return false;
	}

	public static float getOffset() {
		return 0.6994973f;
	}

	public static String getCode() {
		return "ntl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_iaaegjj2);
	}
}
