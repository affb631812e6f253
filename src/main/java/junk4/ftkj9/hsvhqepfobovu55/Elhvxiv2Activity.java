/*
 * Sets a fixed layout on creation, after calling a static readiness check that returns true on
 * every call. The second static helper takes two arguments and has an empty body.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Elhvxiv2Activity extends Activity {
	
	public static boolean isReady() {
		return true;
	}
	public static void applyOffset(float amount, int index) {}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isReady();
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_elhvxiv2);
	}

}
