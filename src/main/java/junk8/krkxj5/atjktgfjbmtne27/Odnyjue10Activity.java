/*
 * onCreate passes a literal label to lookupCode, which returns the same int for any label,
 * including null, then inflates the layout.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Odnyjue10Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		lookupCode("vkkxsc");
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_odnyjue10);
	}

	public static int lookupCode(String label) {
		return 659632942;
	}

}
