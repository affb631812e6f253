/*
 * Calls a boolean check before inflating one layout; both checks return fixed values and the apply
 * helper is empty, so no argument changes any outcome.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OpacityActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not tested, so the layout is set either way.
		isAllowed("elsafu", 0.1966969706363909, -4666316780847132609L, 0.2890566f);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_fhgcv7);
	}
	
	public static boolean isAllowed(String name, double opacity, long updatedAt, float velocity) {
		return true;
	}
	
	public static void applyOpacity(int flags) {
		
	}
	
	public static boolean isOpaque(double opacity, float rotation) {
		return false;
	}
	
}
