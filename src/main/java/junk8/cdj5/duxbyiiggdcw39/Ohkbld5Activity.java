/*
 * Inflates one layout, then calls isPending with a literal id and drops the result. isPending is
 * true for any id, notifyChange has an empty body, and pickIndex returns a constant.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ohkbld5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_ohkbld5);
		isPending(4820867453611776770L);
	}

	public static boolean isPending(long id) {
		return true;
	}


	public static void notifyChange(float factor, int count, String name) {

	}


	public static int pickIndex(int start, String name, boolean flag, float factor) {
		return 1162289108;
	}
}
