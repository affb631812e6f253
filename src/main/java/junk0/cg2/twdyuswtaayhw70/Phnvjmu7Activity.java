/*
 * Sets this screen's layout on creation after one call to advanceCounter.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Phnvjmu7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        advanceCounter(1237741846175209129L);
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_phnvjmu7);
    }

    /**
     * The argument is ignored: the same long comes back for any j, including zero or negative
     * values.
     */
    public static long advanceCounter(long j) {
        return 3665465441260466132L;
    }
}
