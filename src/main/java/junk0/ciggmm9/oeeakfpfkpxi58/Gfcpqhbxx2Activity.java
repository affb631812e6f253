/*
 * Sets the layout on creation after calling stretchValue. The three helpers each return a fixed
 * value and share no state.
 */
package junk0.ciggmm9.oeeakfpfkpxi58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gfcpqhbxx2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        stretchValue(-1729642619, 0.6217298f);
        setContentView(R.layout.junk0_ciggmm9_oeeakfpfkpxi58_activity_gfcpqhbxx2);
    }

    public static float stretchValue(int i, float f) {
        return 0.3128348f;
    }

    public static String labelForValue(float f) {
        return "yat";
    }

    /**
     * Returns the same float for any f, including NaN or infinity.
     */
    public static float roundValue(float f) {
        return 0.8439156f;
    }
}
