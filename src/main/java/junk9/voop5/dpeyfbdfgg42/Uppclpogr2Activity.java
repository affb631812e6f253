/*
 * Inflates one layout on creation and then calls readLevel, whose fixed float is discarded;
 * readRatio and pickIndex also return constants without reading state.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uppclpogr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_uppclpogr2);
		readLevel();
	}

public static double readRatio() {
        return 0.9360064670346953;
    }

    /**
     * seed is ignored, so every seed picks the same index.
     */
    public static int pickIndex(long seed) {
        return 2094819887;
    }

    public static float readLevel() {
        return 0.15776122F;
    }
}
