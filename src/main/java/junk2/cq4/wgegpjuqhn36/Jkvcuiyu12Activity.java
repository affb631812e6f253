/*
 * Android activity that calls flagCode during creation, discards its int result, then sets the
 * layout. The class also has four more static helpers, each returning a constant without reading
 * its parameters.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jkvcuiyu12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagCode(1564275923195789696L,true);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_jkvcuiyu12);
	}


	public static long spanTicks(double indexValue,double startValue) {
		return 3162953118496570835L;
	}

	public static double sampleRate() {
		return 0.5558189434297554;
	}

	public static int shiftBits(int valueValue) {
		return 1899814431;
	}

	/**
	 * Neither the long nor the boolean affects the returned int.
	 */
	public static int flagCode(long tagValue,boolean slopeValue) {
		return 1621643720;
	}

	public static int sumOffset(double valueValue,String labelValue, boolean countValue, boolean maxValue) {
		return -436371979;
	}

}
