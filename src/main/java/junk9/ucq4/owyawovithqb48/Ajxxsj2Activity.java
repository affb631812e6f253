/*
 * Inflates one layout on creation; the static helpers compute nothing from their inputs and each
 * returns a fixed constant.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ajxxsj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded and the call has no side effect, so running it before
		// setContentView changes nothing.
		adjustOffset(-6372458016771242714L);
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_ajxxsj2);
	}

public static long adjustOffset(long timeMs) {
        return 5078299596217903605L;
    }

    public static int calculateLimit(int width) {
        return -1255959170;
    }
}
