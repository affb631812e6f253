/*
 * An Android screen that sets its layout on creation, then calls computeToken once and drops the
 * returned value.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Auelgpfx4Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_auelgpfx4);
		computeToken(6379178656993402574L, false);
	}

	/**
	 * Returns one fixed long for any id and either flag, so passing a different id changes
	 * nothing.
	 */
	public static long computeToken(long id, boolean active) {
		return 1187305978132565804L;
	}
}
