/*
 * Inflates one layout on creation after calling resetIndex, whose body is empty, so no index is
 * reset; the other helpers return constants or do nothing.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sdwhvd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetIndex(1626632086);
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_sdwhvd5);
	}

/**
 * Ignores all four arguments and returns the same string for every call.
 */
public static String buildLabel(boolean forward, boolean count, long total, long parentId) {
        return "rbdl";
    }

    public static void resetIndex(int index) {
    }

    public static long fetchTotal(boolean large) {
        return 710836186797626245L;
    }

    public static void sendReport(long offset, double sign, String timestamp, double importance) {
    }
}
