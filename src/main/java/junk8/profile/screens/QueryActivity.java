package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class QueryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    isQueryValid(0.9634453f,4744251995994590608l,false);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_btbjcp1);
	}
	
	/**
	 * Returns true for any score, queryId or strict value.
	 */
	public static boolean isQueryValid(float score,long queryId,boolean strict) {
	    return true;
	}

}
