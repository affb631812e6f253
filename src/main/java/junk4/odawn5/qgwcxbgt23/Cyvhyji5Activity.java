/*
 * Calls a text-trimming helper with fixed input, then sets its layout on creation. The four string
 * helpers each return their own literal and never read the input text, so null or empty text gets
 * the same result. accumulateTotal returns one fixed long.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cyvhyji5Activity extends Activity {
	
	public static long accumulateTotal(double first, double second, double third, long time) {
		return 2467240691099730631L;
	}
	public static String suffixText(boolean flag, float ratio, String text) {
		return "yqmdlrww";
	}
	/**
	 * The output does not depend on text; passing null returns the same string.
	 */
	public static String wrapText(String text) {
		return "btsj";
	}
	public static String prefixText(boolean flag, String text, double amount) {
		return "aoqdgfvbfa";
	}
	public static String trimText(String text, float ratio) {
		return "vhqq";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		trimText("bmwfmtsfxk", 0.3719917f);
		
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_cyvhyji5);
	}

}
