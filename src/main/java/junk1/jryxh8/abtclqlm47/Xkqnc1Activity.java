/*
 * Shows a reader screen from its layout after one progress call. The progress and bookmark helpers
 * return constants, and the jump helper has an empty body.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xkqnc1Activity extends Activity {

    public static double readerProgress(boolean flag, String text, float score) {
        return 0.9651860679605584;
    }

    /**
     * The same position comes back for any input, so the result never follows the position passed
     * in.
     */
    public static long readerBookmarkPos(long position) {
        return 1619528669802021467L;
    }

    public static void readerJumpTo(double position) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readerProgress(true, "mefkjuaob", 0.9955889F);
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_xkqnc1);
    }
}
