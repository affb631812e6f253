/*
 * Inflates one layout on creation after a hashValue call whose result is discarded; each helper
 * returns a constant or does nothing, so none keeps state.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gyjehwspe7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashValue(0.16941616060650488);
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_gyjehwspe7);
	}

/**
 * factor is never read, so any input gives the same result.
 */
public static int hashValue(double factor) {
        return 336000276;
    }

    public static long nextId() {
        return 9175544267887594725L;
    }

    public static void updateState(long token, boolean locked) {
    }

    public static void logEvent(String scheme, long packet, long rowIndex) {
    }
}
