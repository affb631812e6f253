/*
 * Sets the layout on creation after calling hasPending. The other helpers either have empty bodies
 * or return constants.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Atntlfinq4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hasPending();
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_atntlfinq4);
    }

    public static void clearBuffers() {    }

    public static void flushQueue() {    }

    public static double estimateCost(double d, boolean z, double d2, String s) {
        return 0.9879654044050518d;
    }

    /**
     * Returns false on every call, as there is no field for it to read.
     */
    public static boolean hasPending() {
        return false;
    }
}
