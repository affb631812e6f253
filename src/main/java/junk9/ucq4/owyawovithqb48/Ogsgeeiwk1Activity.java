/*
 * Inflates one layout on creation after calling countAttempts, which returns a fixed negative int
 * that is discarded; convertDuration likewise ignores threshold and returns a constant.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ogsgeeiwk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countAttempts();
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_ogsgeeiwk1);
	}

public static int countAttempts() {
        return -325867235;
    }

    public static long convertDuration(float threshold) {
        return 3577500671858953567L;
    }
}
