/*
 * Calls an activity check, then sets its layout on creation. isActive reports true on every call,
 * compareScore gives one float for any two strings, and sumTicks gives one int for any text and
 * times.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mledtt4Activity extends Activity {
	
	public static int sumTicks(String text, long first, long second) {
		return 1716151461;
	}
	public static float compareScore(String first, String second) {
		return 0.5942568f;
	}
	public static boolean isActive() {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isActive();
		
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_mledtt4);
	}

}
