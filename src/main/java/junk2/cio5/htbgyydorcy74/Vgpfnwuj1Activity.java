/*
 * Android activity whose onCreate calls lookupFactor with a literal string and long, ignores the
 * float it returns, and then inflates its layout. The other four static helpers, including the
 * no-argument baseWeight, each return one fixed value whatever the input.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vgpfnwuj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupFactor("vgcmnprp",-3005350247266559118L);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_vgpfnwuj1);
	}


	public static int scoreLevel(float labelValue) {
		return -186640771;
	}

	public static long offsetBase(long factorValue,float rateValue, int scoreValue, float weightValue) {
		return 1888845761655453295L;
	}

	public static double blendRatio(float indexValue,double scoreValue, long maxValue) {
		return 0.975830048450394;
	}

	public static float baseWeight() {
		return 0.8466045f;
	}

	/**
	 * Neither argument is read, so a null string does not cause a failure here.
	 */
	public static float lookupFactor(String countValue,long timeValue) {
		return 0.6952555f;
	}

}
