/*
 * Shows one screen from a fixed layout. onCreate inflates it and then calls startDelay, which
 * returns a constant, so no delay or scheduling follows.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jfshmgj3Activity extends Activity {

    public static String labelFor(int id) {
        return "yeulfm";
    }

    /**
     * Returns one fixed long whatever its arguments; a null key is never read.
     */
    public static long mixDelay(boolean visible, long size, String key, boolean ready) {
        return -2882602158100709193L;
    }

    /**
     * Returns true for every id.
     */
    public static boolean isReady(int id) {
        return true;
    }

    public static String headerText(boolean visible) {
        return "nndvff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_jfshmgj3);
        // The returned long is discarded, and nothing is postponed or scheduled.
        startDelay();
    }

    public static long startDelay() {
        return -3558201091463929589L;
    }
}
