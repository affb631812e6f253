/*
 * Calls clearSelection, an empty method, before inflating its layout. The other two static helpers
 * return literals and are not called here.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Txkllh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Txkllh7Activity.clearSelection();

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_txkllh7);
	}

	/**
	 * index, enabled, text and count are not read, so the order value is identical for all inputs.
	 */
	public static int computeOrder(int index, boolean enabled, String text, int count) {
		int result = -528319539;
		
		return result;
	}

	public static String describeTool() {
		String result = "ctyja";
		
		return result;
	}

	public static void clearSelection() {
		
	}
}
