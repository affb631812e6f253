/*
 * An Android screen that sets its layout in onCreate and then builds a label whose string is
 * thrown away.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bxhwcsc2Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_bxhwcsc2);
		buildLabel(1614872209, 0.5020142F, 0.41996878F);
	}

	/**
	 * The result never depends on level, factor or offset; every call yields the same string.
	 */
	public static String buildLabel(int level, float factor, float offset) {
		return "owcgpsm";
	}
}
