/*
 * Android screen that scores a fixed signal through a static helper during creation, then sets its
 * layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qutlron8Activity extends Activity {
    public static float readLevel() {
        return 0.34041137f;
    }

    public static double scoreSignal(boolean z, double d, float f) {
        return 0.760845097160371d;
    }

    /**
     * Returns the same float whatever the two inputs are; the result does not depend on either.
     */
    public static float clampValue(float f, float f2) {
        return 0.11454815f;
    }

    /**
     * Produces the same long on every call.
     */
    public static long generateKey() {
        return 6710180787987396841L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSignal(false, 0.7159641694780398d, 0.16054171f);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_qutlron8);
    }
}
