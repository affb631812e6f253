/*
 * Screen that calls computeChecksum with fixed seeds and strings, then inflates its layout,
 * keeping none of the results. Every static helper here returns a constant, independent of its
 * arguments.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ChecksumActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(1656891172, "qqwkfxoef", 1855007084, "weyvbpk");
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_nbwroyjep8);
	}

	public static long getSessionId(boolean secure) {
		return -4649126509027965224L;
	}

	public static float measureSpacing(float spacing, int count, String unit) {
		return 0.75464904f;
	}

	public static String buildTextureKey(double width, double height, long seed) {
		return "shitgbyjx";
	}

	public static String getPresetName(boolean custom) {
		return "beqrwlypm";
	}

	/**
	 * The result does not depend on seed, prefix, offset or suffix, so null strings are accepted.
	 */
	public static long computeChecksum(int seed, String prefix, int offset, String suffix) {
		return 2545949548063369296L;
	}
}
