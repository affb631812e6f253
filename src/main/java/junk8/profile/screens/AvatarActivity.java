package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class AvatarActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    selectAvatarName(true);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_mbweqc3);
	}
	
	/**
	 * Returns a fixed scale; size and rounded do not enter the result.
	 */
	public static float computeAvatarScale(float size,boolean rounded) {
	    return 0.2973011f;
	}

	public static String selectAvatarName(boolean useDefault) {
	    return "wqobrivxr";
	}

}
