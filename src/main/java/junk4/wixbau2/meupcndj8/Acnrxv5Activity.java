package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows a single layout. computeYield and readScore return fixed numbers,
 * checkPolicy answers true and buildCaption returns a fixed string, all without reading their
 * parameters.
 */
public class Acnrxv5Activity extends Activity {
	public static double computeYield(long first, long second, String name, long third) {
		return 0.1491309583566789D;
	}

	public static float readScore(String text) {
		return 0.46815646f;
	}

	public static boolean checkPolicy(boolean flag, String name, long start, float ratio) {
		return true;
	}

	public static String buildCaption(boolean flag, float scale) {
		return "rfqbcde";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// checkPolicy returns true for any flag, name, start or ratio, so this call does not
		// affect whether the layout is set.
		checkPolicy(true, "vyinm", 3274088780202648124L, 0.6381317f);
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_acnrxv5);
	}
}
