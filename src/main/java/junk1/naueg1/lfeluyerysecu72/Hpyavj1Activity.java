/*
 * Activity whose onCreate calls isProfileValid and then inflates its layout. Each static helper
 * either returns a constant or, in the case of showProfile, does nothing. None of them reads its
 * arguments or shares any state.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hpyavj1Activity extends Activity {
	public static int profileRank(double value) {
		return 63431652;
	}
	public static void showProfile(float factor, double amount, boolean flag, String name) {
	}
	public static double profileScore(String first, String second, double weight) {
		return 0.9060239275501113;
	}
	public static double profileWeight(int index, boolean flag) {
		return 0.4333450929869419;
	}
	/**
	 * Returns true for any index and any three longs, so no input makes a profile invalid here.
	 */
	public static boolean isProfileValid(int index, long first, long second, long third) {
		return true;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isProfileValid(-1676144554, -8295055810253749587L, -7297501322981101338L, 3946673661238333789L);
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_hpyavj1);
	}

}
