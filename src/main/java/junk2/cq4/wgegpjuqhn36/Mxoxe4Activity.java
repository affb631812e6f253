/*
 * Android activity that calls weighRows with a flag, a double and a long, drops the returned int,
 * then inflates its layout.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mxoxe4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighRows(true,0.10944159468061176,-5313433146528041884L);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_mxoxe4);
	}


	/**
	 * All three arguments are ignored.
	 */
	public static int weighRows(boolean slopeValue,double keyValue, long countValue) {
		return -451799267;
	}

}
