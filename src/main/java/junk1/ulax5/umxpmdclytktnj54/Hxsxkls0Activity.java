/*
 * Activity that inflates its layout in onCreate and then calls readScore. readScore returns a
 * fixed double, and toLabel returns a fixed string for any tag.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hxsxkls0Activity extends Activity {

    public static double readScore() { return 0.2515555578939255; }

    public static String toLabel(long tag) { return "idrhyejyfa"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_hxsxkls0);
        readScore();
    }
}
