/*
 * On creation, reads a constant delay and then inflates its layout; the width helper likewise
 * returns one value for both flags.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hecmrt7Activity extends Activity {
    public static long readStrokeDelay()  {
        // The constant is negative, so this delay is below zero.
        return -2791870391783650351L;
    }
    public static double computeStrokeWidth(boolean flow, boolean isDown)  {
        return 0.5819566289096726;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readStrokeDelay();
		setContentView(R.layout.junk1_otpy2_sjdttr12_activity_hecmrt7);
	}

}
