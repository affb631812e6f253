/*
 * Activity that inflates its layout and then calls aboutVersion. aboutVersion returns one fixed
 * string for any value.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lytvw7Activity extends Activity {
	public static String aboutVersion(double value) {
		return "bclqqfdpm";
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_lytvw7);
		aboutVersion(0.8002999913613814);
	}
}
