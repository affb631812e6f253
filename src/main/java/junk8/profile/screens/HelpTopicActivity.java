package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class HelpTopicActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_lqlnxni6);
	    isTopicVisible(-462312062,-1617938197,"tlgcdtwwv");
	}
	
	public static boolean isTopicVisible(int topicId,int section,String title) {
	    return false;
	}

	/**
	 * Returns one fixed score; relevance, weight, factor and query are ignored.
	 */
	public static float computeHelpScore(float relevance,float weight,double factor,String query) {
	    return 0.33762914f;
	}

}
