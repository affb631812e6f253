/*
 * Activity that sets its layout on creation and then calls drawFrame. None of the four static
 * helpers reads its arguments: three return fixed values and drawFrame has an empty body, so the
 * call adds nothing beyond the layout.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kxidk0Activity extends Activity {

    public static int scoreEntry(String payload, long rate, double index) { return 430605986; }

    public static String formatRange(int payload, int version) { return "gqfde"; }

    public static int hashKey(String key, String name, String level, float label) { return 1464936139; }

    public static void drawFrame(double ratio, double index, boolean enabled) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_kxidk0);
        drawFrame(0.14421542731295733, 0.008005054608586804, false);
    }
}
