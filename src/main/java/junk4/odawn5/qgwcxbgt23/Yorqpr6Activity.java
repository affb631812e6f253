/*
 * Only sets its layout on creation. Its static helpers return constants: computeRatio a fixed
 * float for any amount, and isHidden false.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yorqpr6Activity extends Activity {
	
	public static float computeRatio(double amount) {
		return 0.16726851f;
	}
	public static boolean isHidden() {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_yorqpr6);
	}

}
