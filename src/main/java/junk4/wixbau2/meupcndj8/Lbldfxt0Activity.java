package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that calls getTimeout, which returns a constant negative long, and then sets its
 * layout.
 */
public class Lbldfxt0Activity extends Activity {
	public static long getTimeout() {
		return -5081472779240144994L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_lbldfxt0);
	}
}
