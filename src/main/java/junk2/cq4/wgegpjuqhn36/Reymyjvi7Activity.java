/*
 * Android activity that calls hashPair during creation, discards its long result, then sets the
 * layout. hashPair and hashTags return fixed longs whatever strings they get, and flushQueue does
 * nothing.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Reymyjvi7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair("cyfxr",0.0303114373026242,false);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_reymyjvi7);
	}


	/**
	 * A null string argument is accepted, since it is never dereferenced.
	 */
	public static long hashPair(String totalValue,double minValue, boolean averageValue) {
		return -5716711960251189635L;
	}

	public static long hashTags(String labelValue, String maxValue) {
		return -1117888555414928358L;
	}

	public static void flushQueue(float rateValue,boolean maxValue, float labelValue,float minValue) {
	}

}
