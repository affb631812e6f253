/*
 * Calls scaleFactor once during onCreate and then inflates the layout. scaleFactor ignores its
 * four arguments and returns one constant double.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dsqiimkq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(true, 0.21959823f, 0.5589972f, false);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_dsqiimkq3);
	}
	public static double scaleFactor(boolean step, float low, float high, boolean ok) {
		return 0.06369311979153314D;
	}

}
