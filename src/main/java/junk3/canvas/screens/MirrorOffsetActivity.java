/*
 * Screen that calls computeMirrorOffset with a fixed offset and flag, then inflates its layout.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MirrorOffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMirrorOffset(0.06546843f, true);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_ywcmouhtp1);
	}

	/**
	 * Returns the same offset for either orientation.
	 */
	public static float computeMirrorOffset(float offset, boolean horizontal) {
		return 0.41252154f;
	}
}
