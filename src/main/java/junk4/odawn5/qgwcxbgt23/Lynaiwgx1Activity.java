/*
 * Calls an index lookup with fixed text, then sets its layout. The lookup returns one negative int
 * for any string, null included.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lynaiwgx1Activity extends Activity {
	
	public static int lookupIndex(String text) {
		return -1809728646;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		lookupIndex("nusfpgq");
		
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_lynaiwgx1);
	}

}
