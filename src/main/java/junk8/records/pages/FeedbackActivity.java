package junk8.records.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FeedbackActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_qkukp3_kcacgqhl10_activity_njmnryvjk4);
	}
	
	public static float getRatingWeight() {
	    return 0.5416845f;
	}

	/**
	 * The body is empty; rating, weight and the anonymous flag are not used.
	 */
	public static void sendFeedbackNote(double rating,float weight,boolean anonymous) {
	}

	/**
	 * Returns true for every combination of inputs.
	 */
	public static boolean isFeedbackAllowed(int userLevel,boolean loggedIn,double score,boolean optedIn) {
	    return true;
	}

}
