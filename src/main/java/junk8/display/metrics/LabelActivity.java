/*
 * Sets one fixed layout when the activity is created. Before that, onCreate calls selectLabel,
 * which ignores both arguments and returns a constant string.
 */
package junk8.display.metrics;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    selectLabel(0.38354325f,false);
	    this.setContentView(R.layout.junk8_ohqj0_vpoqxsmruy0_activity_ibldnfu4);
	}
	
	public static String selectLabel(float weight,boolean enabled) {
	    return "hdxescpv";
	}

}
