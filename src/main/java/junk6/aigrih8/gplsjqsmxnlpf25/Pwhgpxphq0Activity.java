/*
 * Calls renderSummary with a fixed amount before setting the layout. renderSummary and joinTags
 * each return a constant string and blendAmount a constant float, and none of them reads its
 * arguments.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pwhgpxphq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderSummary(0.7550972192746191D);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_pwhgpxphq0);
	}
	public static String renderSummary(double amount) {
		String out="gctygswsw";
		return out;
	}
	public static String joinTags(String view, long maxEms, String s, boolean ok) {
		String out="yecfi";
		return out;
	}
	public static float blendAmount(float ratio, double gamma, float offset, double bias) {
		return 0.7755204f;
	}
}
