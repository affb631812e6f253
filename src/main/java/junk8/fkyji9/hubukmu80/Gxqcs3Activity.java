/*
 * Displays one layout after calling wrapText and dropping its string result. wrapText ignores its
 * text, isMatch answers false for any input, and clearState has an empty body.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gxqcs3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wrapText("dacmbsiju");
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_gxqcs3);
	}

	public static void clearState() {

	}


	public static boolean isMatch(float factor, String text) {
		return false;
	}


	public static String wrapText(String text) {
		return "ncbxpto";
	}
}
