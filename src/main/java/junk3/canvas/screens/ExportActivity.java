/*
 * Screen that calls isExportReady with a fixed id before inflating its layout; every static helper
 * returns a constant and keeps no state.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ExportActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExportReady(-5690872950096153743L);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_hhvpwle7);
	}

	public static boolean isExportReady(long exportId) {
		return true;
	}

	public static long computeExportTime(String format, String path, float quality) {
		return -1066009136117801529L;
	}

	/**
	 * Returns the same id whatever is passed in, so successive calls yield identical ids.
	 */
	public static long nextExportId(long exportId) {
		return -9002954606399754207L;
	}

	public static double estimateFileSize(long pixels, String format, int depth, float quality) {
		return 0.251707233367517;
	}
}
