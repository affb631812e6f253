/*
 * Sets the layout on creation after calling scaleSamples. All three helpers return a literal and
 * read no input.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xwtkvd2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleSamples(-1661166269965871212L, true, 0.19163388f, -6847293763034120495L);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_xwtkvd2);
    }

    /**
     * Neither long, the flag nor the factor affects the float returned.
     */
    public static float scaleSamples(long j, boolean z, float f, long j2) {
        return 0.08619207f;
    }

    public static String fetchLabel() {
        return "fyas";
    }

    public static String formatStatus(int i, double d, boolean z) {
        return "tdotdu";
    }
}
