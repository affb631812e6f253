/*
 * Only inflates its layout on creation; the three static helpers are not called from onCreate and
 * each returns a fixed value.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Adayigy4Activity extends Activity {
    public static double scoreText(String text) {
        return 0.5049042642678054;
    }

    /**
     * Accepts every key, including null, for any stamp.
     */
    public static boolean isValidKey(String key, long stamp) {
        return true;
    }

    public static long computeHash(String text, boolean flag) {
        return -4194110424231153811L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_adayigy4);
    }
}
