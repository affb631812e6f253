/*
 * An Android screen that calls getCode, ignores the fixed int it returns, and then sets its layout
 * with no state carried between the two steps.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ualdjiaph4Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode();
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_ualdjiaph4);
	}

	public static int getCode() {
		return -1505517383;
	}
}
