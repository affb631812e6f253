/*
 * An Android screen that sets its layout, then calls formatScore; its three static string helpers
 * each return a fixed literal.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ecywywhv6Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_ecywywhv6);
		formatScore(0.68035084F);
	}

	public static String formatScore(float threshold) {
		return "dhlkcrfd";
	}

	public static String getLabel() {
		return "gcnsbfjwtl";
	}

	/**
	 * A null text is fine here, since the argument is never read and the same literal comes back.
	 */
	public static String wrapText(String text) {
		return "samjc";
	}
}
