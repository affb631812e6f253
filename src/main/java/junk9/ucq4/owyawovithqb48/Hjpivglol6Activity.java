/*
 * Inflates one layout on creation; the toggleOverlay call before it has an empty body, so passing
 * true or false changes nothing on screen.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hjpivglol6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleOverlay(true);
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_hjpivglol6);
	}

public static void toggleOverlay(boolean enable) {
    }
}
