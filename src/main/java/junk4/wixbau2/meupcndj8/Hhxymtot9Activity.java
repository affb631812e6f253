package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows one layout. computeDuration returns a fixed negative long whatever its
 * scale, start and end, getThreshold returns a constant float and notifyChange is empty.
 */
public class Hhxymtot9Activity extends Activity {
	public static long computeDuration(float scale, double start, double end) {
		return -6040312319322415028L;
	}

	public static float getThreshold(int index) {
		return 0.5702797f;
	}

	public static void notifyChange(boolean flag, float ratio, double offset) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(0.9623393f, 0.2940154248075346d, 0.3336475584535509d);
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_hhxymtot9);
	}
}
