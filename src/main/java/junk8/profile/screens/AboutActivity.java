package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    prepareAboutText();
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_jtyyqwk7);
	}
	
	/**
	 * Each helper below returns a literal and reads none of its parameters.
	 */
	public static int getVersionCode() {
	    return -1640219170;
	}

	public static void prepareAboutText() {
	}

	public static float scaleAboutIcon(int iconSize) {
	    return 0.22363645f;
	}

	public static int computeAboutOffset(float offset,String text) {
	    return 205991920;
	}

	public static String formatAboutLabel(int index,double scale) {
	    return "aop";
	}

}
