/*
 * Runs a validity check with fixed arguments, then sets its layout. The check returns true for any
 * input, including a min above max or a null name.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dabnhdaf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isStiffnessValid(0.25534397053461877D, "hhhrxhuxs", 0.23840964F, 6750602087105292780L);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_dabnhdaf6);
    }

    public static boolean isStiffnessValid(double min, String name, float max, long delay) {
        return true;
    }

}
