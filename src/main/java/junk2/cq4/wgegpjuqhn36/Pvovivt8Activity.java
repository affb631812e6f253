/*
 * Android activity that calls joinText before inflating its layout and discards the string it
 * returns. Of its four static helpers, isSmall always answers false, resetCounters has an empty
 * body, and the rest return fixed values.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pvovivt8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinText("rxeisnsd",0.8012761f,false,-8898274331913412116L);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_pvovivt8);
	}


	public static boolean isSmall(float rateValue) {
		return false;
	}

	public static double ratioFor(boolean tagValue, int startValue) {
		return 0.4196220289800082;
	}

	public static void resetCounters(long tagValue,float totalValue, int minValue, int labelValue) {
	}

	/**
	 * The result is a fixed string; none of the four arguments is read.
	 */
	public static String joinText(String countValue,float minValue, boolean slopeValue, long tagValue) {
		return "knpsjwcu";
	}

}
