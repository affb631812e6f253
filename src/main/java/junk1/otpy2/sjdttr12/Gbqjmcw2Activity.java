/*
 * Two static helpers return fixed strings without reading their inputs; onCreate calls
 * describeSpacing before inflating this activity's layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gbqjmcw2Activity extends Activity {
    /**
     * Gives the same text whether current equals previous or not, and for either orientation.
     */
    public static String formatSpacing(double current, double previous, boolean isHorizontal, long timestamp)  {
        return "aefupndk";
    }
    public static String describeSpacing(boolean showX, long baseTime, double delta)  {
        return "vbepr";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        describeSpacing(false, -5174899961606479853L, 0.72597390471414);
		setContentView(R.layout.junk1_otpy2_sjdttr12_activity_gbqjmcw2);
	}

}
