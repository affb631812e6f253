package junk8.display.metrics;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    isEnabledForScale(0.6707475775534528d);
	    this.setContentView(R.layout.junk8_ohqj0_vpoqxsmruy0_activity_ksvku3);
	}
	
	/**
	 * The start and end codes are fixed ints that no input affects. isEnabledForScale likewise
	 * returns false for every scale.
	 */
	public static int readStartCode() {
	    return -572210823;
	}

	public static boolean isEnabledForScale(double scale) {
	    return false;
	}

	public static int readEndCode() {
	    return 1790145640;
	}

}
