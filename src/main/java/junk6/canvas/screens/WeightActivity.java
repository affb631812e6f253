/*
 * Calls the weight getter, then inflates one layout; each of the four getters returns a literal,
 * so results never depend on arguments or on call order.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class WeightActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(0.931862586237334);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_ybvhqh6);
	}
	
	public static String getLabel(int pin) {
		return "sywenr";
	}
	
	public static long getCreatedAt() {
		return -56125354963680597L;
	}
	
	/**
	 * The double argument is ignored.
	 */
	public static long getWeight(double x) {
		return -957593423278419064L;
	}
	
	public static double getHue() {
		return 0.7103243149201567;
	}
	
}
