/*
 * Screen that inflates its layout, then calls computeUndoStamp with a fixed timestamp and merge
 * flag.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class UndoStampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_mbnfytxu9);
		computeUndoStamp(6330336558174177189L, true);
	}

	/**
	 * Returns one stamp for any timestamp, merged or not.
	 */
	public static long computeUndoStamp(long timestamp, boolean merged) {
		return 2569393313153141646L;
	}

	public static float getHistoryWeight(boolean recent, float weight, long timestamp) {
		return 0.09247506f;
	}
}
