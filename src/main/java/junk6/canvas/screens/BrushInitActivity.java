/*
 * Shows one screen after calling an empty helper; the other static helper returns a fixed int
 * whatever its inputs.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushInitActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its body is empty, so calling it before the layout is set has no effect.
		initBrushes();
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_vnxflpl0);
	}
	
	public static int getMode(float threshold, boolean useGPU, boolean autoSave, String theme) {
		return -1097878136;
	}
	
	public static void initBrushes() {
		
	}
	
}
