/*
 * Activity that sets its layout in onCreate and then calls renderSummary, which returns the same
 * four-letter string for any stamp, ratio or size.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ofwug1Activity extends Activity {

    public static String renderSummary(long stamp, double ratio, String size) { return "vapv"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_ofwug1);
        renderSummary(403732816728743841l, 0.5913508450383623, "oagodj");
    }
}
