/*
 * Applies an offset during creation and then inflates the layout; applyOffset has an empty body,
 * and the other four helpers return fixed values.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ebgdcbcjc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.5321417F);
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_ebgdcbcjc0);
    }

    public static void applyOffset(float amount) {
    }

    /**
     * Limit, rate, prefix and count are ignored, so a zero count or a null prefix gives the same
     * seed.
     */
    public static long seedFor(int limit, float rate, String prefix, int count) {
        return -5254223598386362484L;
    }

    /**
     * Returns one float for every code, rate and weight.
     */
    public static float sampleWeight(long code, double rate, long weight) {
        return 0.8802629F;
    }

    /**
     * A fixed negative long, so treating it as a span of time would give a value below zero.
     */
    public static long baseTimeout() {
        return -610454932782566739L;
    }

    /**
     * No argument is read, so any severity, rate, alpha and label yield the same duration.
     */
    public static long durationFor(float severity, long rate, float alpha, String label) {
        return -8477954013346430050L;
    }
}
