/*
 * Activity that sets its layout and then calls licenseCode. Each license helper returns a fixed
 * string or int without reading its arguments.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rkvdavv0Activity extends Activity {
	public static String licenseName() {
		return "xhux";
	}
	/**
	 * Returns 2117439066 for any factor and longs; the call in onCreate discards it.
	 */
	public static int licenseCode(float factor, long first, long second) {
		return 2117439066;
	}
	public static String licenseText(float factor, String text, long value) {
		return "fjm";
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_rkvdavv0);
		licenseCode(0.9869991F, -1963313955784246546L, 4029387379772603044L);
	}
}
