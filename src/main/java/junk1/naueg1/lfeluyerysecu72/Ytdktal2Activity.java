/*
 * Activity that inflates its layout and then calls updateCount, which always returns 678542919;
 * the count is not kept.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ytdktal2Activity extends Activity {
	public static int updateCount() {
		return 678542919;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_ytdktal2);
		updateCount();
	}
}
