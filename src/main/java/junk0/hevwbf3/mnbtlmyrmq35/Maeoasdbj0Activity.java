/*
 * Sets this screen's layout on creation and calls no helper. Each static helper either does
 * nothing or returns a constant.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Maeoasdbj0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_maeoasdbj0);
    }

    /**
     * Returns false for every input.
     */
    public static boolean shouldRetry(long j, float f) {
        return false;
    }

    public static void adjustWindow(float f, float f2, long j) {    }

    public static String summarize(long j, String s, int i, double d) {
        return "dhds";
    }
}
