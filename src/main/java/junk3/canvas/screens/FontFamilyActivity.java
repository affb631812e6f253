/*
 * Screen that looks up getFontFamily with a fixed id before inflating its layout; the time and
 * revision helpers also return constants and share no state.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FontFamilyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFontFamily(954639302);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_piieq12);
	}

	public static long getCreationTime() {
		return 8161692590105643238L;
	}

	/**
	 * The result does not depend on its four arguments.
	 */
	public static long computeRevisionId(float version, long createdAt, long updatedAt, double weight) {
		return 3159363393237878850L;
	}

	public static String getFontFamily(int fontId) {
		return "uxeinkpt";
	}
}
