package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows one layout. selectIndex and computeHash return fixed numbers and never read
 * index, stamp or any of the strings.
 */
public class Svcocn7Activity extends Activity {
	public static int selectIndex(int index, long stamp) {
		return 1104210511;
	}

	public static long computeHash(String label, float scale, String name, String tag) {
		return -88518404072990139L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_svcocn7);
		// Called after the layout is set; since computeHash gives a constant, moving it earlier
		// changes nothing.
		computeHash("hhkcsvy", 0.19238108f, "tgvqyh", "gqtfflnpxm");
	}
}
