/*
 * Sets its own layout on creation, after calling a static key hash whose result does not depend on
 * the key given.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fqbrioyc5Activity extends Activity {
	
	/**
	 * Returns one constant for every key, null or empty included, since the parameter is never
	 * read.
	 */
	public static long hashKey(String key) {
		return 3806290181433541080L;
	}
	public static float scaleValue(double factor, float ratio, boolean enabled, int count) {
		return 0.3947482f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		hashKey("krkugp");
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_fqbrioyc5);
	}

}
