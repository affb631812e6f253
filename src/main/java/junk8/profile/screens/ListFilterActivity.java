package junk8.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ListFilterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_osn2_nijdobghk62_activity_dulccif2);
	    applyListFilter(true,0.4897233533404124d,"faqeuig",false);
	}
	
	/**
	 * The row count and column index are fixed ints, and isListEmpty returns false for any fill,
	 * even zero.
	 */
	public static int computeRowCount(long itemCount,float rowHeight,double spacing) {
	    return -278526798;
	}

	public static int computeColumnIndex(String column,double offset) {
	    return -1401284290;
	}

	public static boolean isListEmpty(float fill) {
	    return false;
	}

	/**
	 * The body is empty, so nothing is logged.
	 */
	public static void logListEvent(String event,String detail) {
	}

	public static void applyListFilter(boolean enabled,double threshold,String filter,boolean ignoreCase) {
	}

}
