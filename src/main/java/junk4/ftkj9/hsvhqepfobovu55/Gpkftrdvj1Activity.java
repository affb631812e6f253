/*
 * Sets a fixed layout, then calls a rate helper with fixed numbers, so the helper runs after the
 * content view exists. The other static helpers return constants or do nothing.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gpkftrdvj1Activity extends Activity {
	
	public static void recordTick(long time) {}
	/**
	 * Returns a fixed long; ratio, seed and amount are not read, so any inputs give the same
	 * result.
	 */
	public static long mixSeed(float ratio, long seed, double amount) {
		return -3132632080041203071L;
	}
	public static long pickValue(boolean flag, long seed) {
		return 35376270534443386L;
	}
	public static void adjustRate(double amount, int count) {}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_gpkftrdvj1);
		
		adjustRate(0.525444606106601, 1377564200);
	}

}
