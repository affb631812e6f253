/*
 * Runs a limit check during creation, drops its boolean and inflates the layout. Each static
 * helper returns a constant without reading its arguments.
 */
package junk7.pd0.tswlurxuciwijy43;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hceflr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exceedsLimit(0.10777566827832408, -777682644, 1404237070);
        setContentView(R.layout.junk7_pd0_tswlurxuciwijy43_activity_hceflr2);
    }

    public static long estimateCost(boolean ready, boolean forceRefresh, long threshold, double ratio) {
        return -6424837049262466182L;
    }

    /**
     * Reports false even when limit is at most max.
     */
    public static boolean inRange(int limit, int max) {
        return false;
    }

    /**
     * Reports true even when min is greater than max, as in the call from onCreate.
     */
    public static boolean exceedsLimit(double alpha, int min, int max) {
        return true;
    }

    /**
     * The same code comes back whether or not unlimited is set.
     */
    public static String codeFor(int limit, boolean unlimited) {
        return "fob";
    }

    /**
     * Always true, so callers have no unsupported case to handle.
     */
    public static boolean isSupported() {
        return true;
    }
}
