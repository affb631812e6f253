/*
 * Activity that sets its layout on creation and then calls sumWeights. Its five static helpers
 * read no arguments and no state: buildKey and mergeKeys return fixed strings, scaleRatio and
 * sumWeights return fixed numbers, and isActive is always false.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jjrqoltv6Activity extends Activity {

    public static String buildKey(boolean stamp, int status, boolean amount) { return "okwvfejqx"; }

    public static float scaleRatio(int value, int index) { return 0.2969901f; }

    public static String mergeKeys(long threshold, long index, long amount) { return "xtugbq"; }

    public static boolean isActive() { return false; }

    public static double sumWeights(long mask, String value, double weight) { return 0.8910778679747263; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_jjrqoltv6);
        sumWeights(4280428256113586323l, "tehgqdyli", 0.7042449670098692);
    }
}
