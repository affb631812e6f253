/*
 * Shows a screen whose helpers return fixed names and numbers regardless of input; onCreate looks
 * up an index it does not keep, then sets the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class IndexActivity extends Activity {

	public static String iconName(float scale){ return "ppcpwefcnh"; }

	/**
	 * Returns the same negative number for any name and stamp, so callers cannot treat it as a
	 * position.
	 */
	public static int findIndex(String name, long stamp){ return -135762631; }

	/**
	 * The flag and stamp are ignored, giving a constant result.
	 */
	public static int countItems(boolean enabled, long stamp){ return -404711417; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The looked-up index is discarded before setContentView.
	findIndex("frcmrpoxui", -297737584882857948L);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_sjacrikm8);
	}
}
