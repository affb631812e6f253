/*
 * Shows one fixed layout when the activity is created. A static helper that yields a constant
 * string is called once, before the layout is set.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bfhve6Activity extends Activity {
	
	/**
	 * Ignores all three arguments, so every call returns the same literal whatever ratio, flag or
	 * seed is passed.
	 */
	public static String buildLabel(float ratio, boolean enabled, long seed) {
		return "lwjvjjkpn";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildLabel(0.52279437f, false, -6242634630050269251L);
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_bfhve6);
	}

}
