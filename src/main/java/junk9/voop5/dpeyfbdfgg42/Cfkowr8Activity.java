/*
 * Inflates one layout on creation after calling scoreSample, whose constant result is discarded;
 * deriveKey and blendRatio also ignore their inputs.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cfkowr8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreSample(455489523, true, -998010107930891006L);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_cfkowr8);
	}

public static double scoreSample(int size, boolean enabled, long total) {
        return 0.6455089091855634;
    }

    public static long deriveKey(float position) {
        return -1481444024768452595L;
    }

    /**
     * None of the strings are dereferenced, so null arguments are accepted and yield the same
     * value.
     */
    public static float blendRatio(String sign, String level, String count) {
        return 0.4437021F;
    }
}
