/*
 * Activity that inflates its layout and then calls loadAlbum. loadAlbum has an empty body, and the
 * other static helpers each return a fixed number or string, so nothing they produce reaches the
 * screen.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qnivg5Activity extends Activity {
	public static long albumId(boolean flag, int index) {
		return -1653824131194125469L;
	}
	public static float previewAlpha(double value) {
		return 0.18049514F;
	}
	public static void loadAlbum(String name, boolean flag, long first, long second) {
	}
	public static String thumbnailName(double value) {
		return "ximmc";
	}
	/**
	 * Returns 0.1993933624189813 whatever the two longs and the count are, including a count of
	 * zero.
	 */
	public static double gridScale(long first, long second, int count) {
		return 0.1993933624189813;
	}

    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_qnivg5);
		loadAlbum("aqqcqlcnv", false, 3458314517152611609L, -8662367470956454753L);
	}
}
