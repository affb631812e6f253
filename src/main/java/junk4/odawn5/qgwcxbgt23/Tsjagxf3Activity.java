/*
 * Calls a scale helper with a fixed index and text, then sets its layout. scaleFor returns one
 * double for any input, and logEvent has an empty body.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tsjagxf3Activity extends Activity {
	
	public static double scaleFor(int index, String text) {
		return 0.6697421969307046;
	}
	public static void logEvent(double amount, float ratio, String text, long time) {}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		scaleFor(-272573303, "rnhc");
		
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_tsjagxf3);
	}

}
