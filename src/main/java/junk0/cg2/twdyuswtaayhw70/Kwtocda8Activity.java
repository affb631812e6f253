/*
 * Sets this screen's layout on creation after calling nextSeed. Each static helper returns a fixed
 * literal and reads none of its arguments, so none keeps or shares state.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kwtocda8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        nextSeed();
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_kwtocda8);
    }

    public static String joinParts(String s, float f, String s2, String s3) {
        return "ffhtye";
    }

    public static float weightForFlag(boolean z) {
        return 0.17677784f;
    }

    public static float sampleLevel(int i, double d, boolean z) {
        return 0.82971364f;
    }

    public static int mixBits(int i) {
        return 1953568968;
    }

    /**
     * Takes no input and holds no field, so every call yields the same value.
     */
    public static long nextSeed() {
        return -1867280301859367499L;
    }
}
