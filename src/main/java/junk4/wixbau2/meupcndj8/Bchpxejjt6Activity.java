package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows one layout. logSample and recordEvent have empty bodies, and getSequence
 * returns a fixed negative int, so onCreate's logSample call records nothing.
 */
public class Bchpxejjt6Activity extends Activity {
	public static void logSample(int index, long stamp) {
	}

	public static void recordEvent(long stamp, double value, String name) {
	}

	public static int getSequence() {
		return -162471529;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logSample(-218780172, 6699277897095202966L);
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_bchpxejjt6);
	}
}
