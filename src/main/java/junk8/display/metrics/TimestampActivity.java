package junk8.display.metrics;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    computeTimestamp(true,0.30401075f,"rjumjplv");
	    this.setContentView(R.layout.junk8_ohqj0_vpoqxsmruy0_activity_acuocndmw2);
	}
	
	/**
	 * The body is empty, and the class holds no fields, so calling resetOffset changes no state.
	 */
	public static void resetOffset(double offset) {
	}

	/**
	 * Returns one fixed long for every input, as measureRatio does with its double.
	 */
	public static long computeTimestamp(boolean enabled,float factor,String tag) {
	    return 3663753109677612627l;
	}

	public static double measureRatio(double first,String label,double second) {
	    return 0.10659980075309494d;
	}

}
