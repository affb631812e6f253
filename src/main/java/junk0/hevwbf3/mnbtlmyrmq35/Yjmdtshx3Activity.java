/*
 * Sets the layout on creation after calling isFlagged. The helpers either return constants or, in
 * the case of setMuted, do nothing, with no shared state.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yjmdtshx3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isFlagged(true, 0.72398424f);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_yjmdtshx3);
    }

    /**
     * Returns false even when z is true, since neither parameter is read.
     */
    public static boolean isFlagged(boolean z, float f) {
        return false;
    }

    public static double sampleRate(long j, double d, double d2, boolean z) {
        return 0.3919841663267749d;
    }

    public static float readOffset(float f, boolean z) {
        return 0.41270113f;
    }

    public static void setMuted(boolean z) {    }
}
