package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that calls getSeed, which returns a constant long, then inflates its layout. buildToken
 * returns one fixed string for any stamp.
 */
public class Vxkmrr8Activity extends Activity {
	public static String buildToken(long stamp) {
		return "yrrtjb";
	}

	public static long getSeed() {
		return 2871663184824708153L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed();
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_vxkmrr8);
	}
}
