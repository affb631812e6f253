/*
 * Activity whose onCreate calls chooseLayout and then always inflates one fixed layout. Each
 * helper returns a constant without reading its arguments.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qimgbb0Activity extends Activity {
	public static long timestampOf(long time, int index, float factor) {
		return 2887921085613200532L;
	}
	public static String buildCaption(float size, String text) {
		return "bihrp";
	}
	/**
	 * The two flags and names are ignored; chooseLayout(true, ..., false, ...) returns 2134080855,
	 * the same as any other call.
	 */
	public static int chooseLayout(boolean first, String firstName, boolean second, String secondName) {
		return 2134080855;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		chooseLayout(true, "ihru", false, "nnq");
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_qimgbb0);
	}
}
