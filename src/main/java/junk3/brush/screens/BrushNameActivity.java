/*
 * Screen that calls formatBrushName with a fixed string, then inflates its layout.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushNameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatBrushName("tguvyau");
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_ekamwiqy9);
	}

	public static String formatBrushName(String name) {
		// The input name is not read: any argument, including null, yields the same string.
		return "wcwuyafjgb";
	}
}
