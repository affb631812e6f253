/*
 * Activity that inflates its layout and then calls buildTag, which returns the same short string
 * for any flags or amount. The body of reset is empty.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jbvjnoae12Activity extends Activity {

    public static void reset() {  }

    public static String buildTag(boolean include, boolean inactive, double amount) { return "xcrq"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_jbvjnoae12);
        buildTag(true, true, 0.4750613242641323);
    }
}
