package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CartActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    computeCartTotal("jwt",true);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_nccfjcuv0);
	}
	
	/**
	 * Returns a fixed discount value; no cart data is read.
	 */
	public static double getCartDiscount() {
	    return 0.018040390622976354d;
	}

	public static long computeCartTotal(String currency,boolean includeTax) {
	    return -934094495450509516l;
	}

}
