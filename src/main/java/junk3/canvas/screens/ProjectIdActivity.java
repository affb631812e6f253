/*
 * Screen that reads the fixed project id from getProjectId, which takes no input, and then
 * inflates its layout.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ProjectIdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getProjectId();
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_vhjyrfhst3);
	}

	public static long getProjectId() {
		return 2462615688693722521L;
	}
}
