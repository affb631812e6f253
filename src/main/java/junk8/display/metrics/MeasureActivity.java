package junk8.display.metrics;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MeasureActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_ohqj0_vpoqxsmruy0_activity_xquhimob1);
	    measureHeight(5043043546021324790l,-1314001817,false);
	}
	
	/**
	 * Each static helper here ignores its arguments and returns a fixed literal, so the long, int
	 * and boolean passed from onCreate change nothing.
	 */
	public static float measureHeight(long spec,int padding,boolean exact) {
	    return 0.20506763f;
	}

	public static float measureWidth(long spec,int padding,boolean exact) {
	    return 0.4923151f;
	}

	public static long computeSeed(float factor) {
	    return 6766581158430386414l;
	}

}
