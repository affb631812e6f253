/*
 * Inflates one layout on creation after calling isLocked, which always returns false and is
 * discarded; the other helpers return false or have empty bodies.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rwnlenfd10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_rwnlenfd10);
	}

public static boolean isLocked() {
        return false;
    }

    public static void updateThreshold(long limit, float adjustment) {
    }

    public static void clearBuffer() {
    }

    /**
     * q is never read, so a null string is accepted and the result stays false.
     */
    public static boolean checkCondition(float threshold, int value, boolean enabled, String q) {
        return false;
    }
}
