package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FontSettingsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getFontSizeIndex(-1584235476,"jglkrfc",true);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_emsogfetl5);
	}
	
	/**
	 * The volume, brightness, language and font-size getters each return a constant. The muted
	 * flag, the start and end values, the language name and the font arguments are never read.
	 */
	public static float getVolumeLevel(boolean muted) {
	    return 0.555685f;
	}

	public static float getBrightnessLevel(long start,float level,long end) {
	    return 0.9521325f;
	}

	public static int getLanguageCode(String language) {
	    return -208889899;
	}

	public static int getFontSizeIndex(int size,String fontName,boolean bold) {
	    return 1057986586;
	}

}
