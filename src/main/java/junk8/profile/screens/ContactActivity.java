package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ContactActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_yfirmvl4);
	}
	
	/**
	 * All three helpers have empty bodies, so the location, message and form calls return with no
	 * effect.
	 */
	public static void sendContactLocation(double latitude,double longitude) {
	}

	public static void sendContactMessage(boolean urgent,String message,float priority,double delay) {
	}

	public static void clearContactForm() {
	}

}
