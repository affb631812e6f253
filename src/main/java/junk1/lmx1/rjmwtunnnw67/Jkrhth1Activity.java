/*
 * Activity that inflates its layout and then calls clearStrokes. clearStrokes has an empty body,
 * and eraseRadius returns one constant whatever flag and radius it gets.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jkrhth1Activity extends Activity {
	public static int eraseRadius(boolean enabled, double radius) {
		return -41670429;
	}
	public static void clearStrokes() {
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_jkrhth1);
		clearStrokes();
	}
}
