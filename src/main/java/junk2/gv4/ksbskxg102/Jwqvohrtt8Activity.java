/*
 * An Android screen whose onCreate calls getTag before setting its layout; getTag has no side
 * effects, so the call order does not change what is shown.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jwqvohrtt8Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_jwqvohrtt8);
	}

	public static String getTag() {
		return "chrpwomv";
	}
}
