/*
 * Reads a base velocity and drops it before setting the layout. The velocity helpers return
 * constants or do nothing, so the min, max and value inputs never bound anything.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qreag10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readVelocityBase();

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_qreag10);
    }

    public static float readVelocityBase() {
        return 0.90243524F;
    }

    /**
     * Gives the same float even when value lies outside min and max.
     */
    public static float computeVelocity(boolean strict, int min, int max, int value) {
        return 0.46930248F;
    }

    public static int getVelocityCode(int index, boolean success, int count) {
        return -1141066589;
    }

    public static void applyVelocity(boolean success, float velocity) {
    }

}
