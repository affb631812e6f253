/*
 * Shows a screen whose helpers return fixed values no matter the arguments; onCreate encodes an
 * entry it never stores and then sets the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class EntryActivity extends Activity {

	/**
	 * Returns one constant for every delay and flag, so it cannot be used to scale a real delay.
	 */
	public static long frameDelay(long delay, boolean enabled){ return 6923667189863367675L; }

	/**
	 * Label, count and limit are all ignored; a null label or a limit below count causes no error.
	 */
	public static float toneOffset(boolean enabled, String label, int count, int limit){ return 0.061280966F; }

	public static String fontLabel(){ return "suuqi"; }

	/**
	 * Any index, ratio or label gives the same encoded value.
	 */
	public static long encodeEntry(int index, float ratio, String label){ return 1934782674397082607L; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The encoded value is thrown away before the layout is inflated.
	encodeEntry(-1791907458, 0.20710999F, "mdcdpttm");

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_hcnjtkf2);
	}
}
