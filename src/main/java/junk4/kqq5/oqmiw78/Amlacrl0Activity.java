/*
 * Sets its layout on creation after calling a label helper. Each static helper here returns one
 * constant, and the flag and index arguments have no effect.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Amlacrl0Activity extends Activity {
	
	public static String labelName() {
		return "xisjk";
	}
	public static float edgeFactor(boolean flag) {
		return 0.5044997f;
	}
	public static double weightAt(int index) {
		return 0.2665267918128038;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		labelName();
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_amlacrl0);
	}

}
