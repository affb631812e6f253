/*
 * Screen that asks getBrushHardness for a value with a fixed id and timestamp, then inflates its
 * layout.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushHardnessActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBrushHardness(1054744988, -6311403307760612640L);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_cubbp11);
	}

	/**
	 * Neither argument affects the returned float.
	 */
	public static float getBrushHardness(int brushId, long timestamp) {
		return 0.1399796f;
	}
}
