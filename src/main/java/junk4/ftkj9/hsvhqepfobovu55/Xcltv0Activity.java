/*
 * Calls a static title helper that returns a fixed short string, then sets the activity's layout
 * during creation.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xcltv0Activity extends Activity {
	
	public static String titleText() {
		return "uiqs";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleText();
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_xcltv0);
	}

}
