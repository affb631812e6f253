/*
 * Sets the layout on creation after calling countRetries. Both helpers return fixed values
 * whatever their arguments.
 */
package junk0.ciggmm9.oeeakfpfkpxi58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Smmrafj3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countRetries(4731339854491419990L, 0.7387266f, -148688058604469646L, 0.07665473f);
        setContentView(R.layout.junk0_ciggmm9_oeeakfpfkpxi58_activity_smmrafj3);
    }

    public static String buildKey(long j, double d, float f, int i) {
        return "edyyrggql";
    }

    /**
     * The result is the same negative int for any inputs, so callers must not rely on it being
     * zero or above.
     */
    public static int countRetries(long j, float f, long j2, float f2) {
        return -458582277;
    }
}
