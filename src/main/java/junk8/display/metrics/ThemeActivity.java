package junk8.display.metrics;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ThemeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    selectTheme(true,0.0026954020659228917d,0.34733897f);
	    this.setContentView(R.layout.junk8_ohqj0_vpoqxsmruy0_activity_jjeycxp0);
	}
	
	/**
	 * Never reads dark, contrast or alpha, so every call returns the same string, which onCreate
	 * throws away.
	 */
	public static String selectTheme(boolean dark,double contrast,float alpha) {
	    return "abe";
	}

}
