/*
 * Inflates one layout on creation and then calls isEnabled, whose constant false result is
 * ignored; the remaining helpers ignore their arguments, returning a constant or doing nothing.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bxxutkn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_bxxutkn0);
		isEnabled();
	}

public static boolean isEnabled() {
        return false;
    }

    public static int computeScore(double average, long itemId, boolean enabled) {
        return 1584515201;
    }

    /**
     * Empty body: none of the arguments are read or stored.
     */
    public static void applyDelta(int add, long base, float factor) {
    }

    public static void notifyUser(int level, boolean value, boolean enabled, String syncedWith) {
    }
}
