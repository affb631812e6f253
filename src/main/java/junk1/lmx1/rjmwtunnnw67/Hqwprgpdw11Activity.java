/*
 * Activity whose onCreate calls prepareExport and then sets its layout. prepareExport does
 * nothing, and ratioFromValue gives 0.5873564 for any input.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hqwprgpdw11Activity extends Activity {
	public static float ratioFromValue(double value) {
		return 0.5873564F;
	}
	public static void prepareExport() {
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		prepareExport();
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_hqwprgpdw11);
	}
}
