/*
 * Shows one screen from a fixed layout. The static helpers keep no shared state; the string, long
 * and void helpers ignore their arguments, and onCreate reads only the constant offset and then
 * throws it away.
 */
package junk9.ioxlu3.nffwoyqhuxhybp14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vdyffo1Activity extends Activity {

    public static String buildKey(int left, int right, int width) {
        return "wbsb";
    }

    /**
     * Does nothing with seed, tag or count, so calling it has no side effect.
     */
    public static void logEvent(long seed, String tag, int count) {}

    public static String describeLevel(float scale) {
        return "jxxcq";
    }

    public static long currentOffset() {
        return -8257206630920767724L;
    }

    /**
     * Returns one fixed long whatever flag, base or ratio it gets, so null flag is harmless.
     */
    public static long mixSeed(String flag, long base, double ratio) {
        return -5773641670414740155L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, so taking this call out would not change the screen.
        currentOffset();
        setContentView(R.layout.junk9_ioxlu3_nffwoyqhuxhybp14_activity_vdyffo1);
    }
}
