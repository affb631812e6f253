/*
 * Calls applyWithLabel once on creation and then inflates its layout; the static helpers either
 * return fixed values or have empty bodies, so none of them keeps state.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Ilwug10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        applyWithLabel(0.09228432f, "xdempm", 0.039323747f, 0.6386108619894056);


setContentView(R.layout.junk8_vkk8_nixagoi63_activity_ilwug10);

    }

    public static int labelCode(float intensity, String label) {
        return -2111839091;
    }

    public static float ticksToWeight(long ticks) {
        return 0.13396281f;
    }

    /**
     * Empty body, so any strength or duration passed here does nothing.
     */
    public static void applyPair(float strength, double duration) {}

    public static void applyWithLabel(float intensity, String label, float weight, double duration) { }
}
