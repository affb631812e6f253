/*
 * Only inflates its layout on creation; its two static helpers are not called here.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Phltpqys6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_phltpqys6);
    }

    /**
     * Returns a fixed long rather than reading any clock.
     */
    public static long lastUpdate() {
        return 2154486191532763903L;
    }

    /**
     * The body is empty, so no flag or field is set.
     */
    public static void markDirty(boolean ready, float delta, long width) {
    }
}
