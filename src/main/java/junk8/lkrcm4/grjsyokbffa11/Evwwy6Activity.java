/*
 * Inflates its own layout on creation after one call to computeDelta. Every static method here
 * returns a literal that does not depend on its parameters, so results are the same for any input,
 * including null strings.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Evwwy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not kept, and computeDelta reads none of its arguments, so the
        // call leaves no trace before the layout is set.
        computeDelta(856790360976878308L,0.56158847F, false, -2766607252126545564L);
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_evwwy6);
    }

    public static double computeScale(int length, long measure) {
        return 0.8572833999826899;
    }

    public static long getTimestamp(float length, double power, int count, String speed) {
        return 1157714343334871209L;
    }

    public static float readOpacity(String degree) {
        return 0.28804994F;
    }

    public static double computeDelta(long degree, float speed, boolean velocity, long angle) {
        return 0.5024600050218025;
    }

}
