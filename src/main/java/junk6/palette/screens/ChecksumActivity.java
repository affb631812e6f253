/*
 * Calls the checksum helper before inflating one layout; both helpers return fixed longs whatever
 * they are passed.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ChecksumActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(-7471233535972444506L);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_djlajs7);
	}
	
	public static long getFileSize(String filePath, double minBound, float maxBound, String input) {
		return 8455734409590135178L;
	}
	
	/**
	 * Any fileSize, zero or negative included, yields the same long.
	 */
	public static long computeChecksum(long fileSize) {
		return 7961588362764016173L;
	}
	
}
