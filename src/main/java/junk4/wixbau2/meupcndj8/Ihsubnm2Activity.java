package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that calls buildHeader, which returns a fixed string whatever scale and name it gets,
 * then inflates its layout.
 */
public class Ihsubnm2Activity extends Activity {
	public static String buildHeader(float scale, String name) {
		return "clbngdl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(0.10142058f, "hontcmaniy");
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_ihsubnm2);
	}
}
