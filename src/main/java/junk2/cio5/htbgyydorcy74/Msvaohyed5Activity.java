package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Android screen whose onCreate calls a static float helper with two literal arguments, drops the
 * result, then sets its layout.
 */
public class Msvaohyed5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(0.35814464f,0.65302527f);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_msvaohyed5);
	}


	/**
	 * Both arguments are ignored, so every call yields the same constant.
	 */
	public static float scaleRatio(float scoreValue,float slope) {
		return 0.7737437f;
	}

}
