/*
 * Sets its layout and then reads a buffer count that is not stored; the static helpers hold no
 * buffer or state between calls.
 */
package junk7.pd0.tswlurxuciwijy43;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dkjxbv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pd0_tswlurxuciwijy43_activity_dkjxbv5);
        // The result is discarded, and since the call touches no views, its place after
        // setContentView has no effect.
        bufferCount();
    }

    /**
     * The body is empty, so nothing is flushed for any argument.
     */
    public static void flushBuffer(long priority, String tag, double ratio, boolean enabled) {
    }

    public static float strengthLevel() {
        return 0.85346353F;
    }

    /**
     * No arithmetic is done on count, alpha or limit, so the result is the same for all inputs.
     */
    public static long elapsedTicks(int count, double alpha, float limit) {
        return -6116035200107638210L;
    }

    public static int bufferCount() {
        return 2146010983;
    }
}
