/*
 * Inflates one layout on creation after calling normalizeText, whose returned string is discarded.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xhhkurm9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeText("aackf");
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_xhhkurm9);
	}

public static String normalizeText(String message) {
        return "gqpl";
    }

    /**
     * Returns false for every pair, so even equal a and b never match.
     */
    public static boolean isMatch(int b, int a) {
        return false;
    }
}
