/*
 * Calls a code-joining helper with two fixed doubles, then sets the layout. The helpers return
 * fixed strings or a fixed long, independent of the amounts passed.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ymlfwsj6Activity extends Activity {
	
	public static String shortCode(double amount) {
		return "qqkie";
	}
	/**
	 * Swapping first and second changes nothing, because the result is one literal.
	 */
	public static String joinCodes(double first, double second) {
		return "ysxb";
	}
	public static long timestampFor(double amount) {
		return 1589829652449584427L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		joinCodes(0.3236552495111428, 0.738932578155016);
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_ymlfwsj6);
	}

}
