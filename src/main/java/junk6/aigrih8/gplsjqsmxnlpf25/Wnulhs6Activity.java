/*
 * Calls defaultText before setting the layout. defaultText returns a fixed string, and codeFor
 * returns a fixed int for any id.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wnulhs6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultText();
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_wnulhs6);
	}
	public static String defaultText() {
		String out="adxo";
		return out;
	}
	public static int codeFor(long id) {
		return 1428463351;
	}
}
