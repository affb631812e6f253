/*
 * Inflates one layout on creation after calling isReady, which always returns true and whose
 * result is discarded; validateFlag likewise returns true for either input.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cstnxsxcl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_cstnxsxcl4);
	}

public static boolean validateFlag(boolean enabled) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }
}
