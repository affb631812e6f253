/*
 * Activity that runs measureScale once in onCreate and then sets its content view. Its static
 * helpers hold no state; each either ignores its arguments and returns a constant stored in a
 * local first, or does nothing.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lvunbx3Activity extends Activity {

    public static boolean isEnabled() {
        boolean enabled = false;
        return enabled;
    }

    public static void logEvent(long timestamp, String label) {
    }

    public static float measureScale(float scale, boolean invert, String label) {
        float adjusted = 0.4310211F;
        return adjusted;
    }

    public static int pickIndex(boolean prefer, int count, String mode, boolean seeded) {
        int index = 1434791204;
        return index;
    }

    public static double estimateAngle(float radius) {
        double angle = 0.5710776579045259;
        return angle;
    }
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is discarded, and measureScale gives the same value for any scale,
		// flag or label.
		measureScale(0.93439394F, true, "tgxcbvkmqb");
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_lvunbx3);

	}
}
