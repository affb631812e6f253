/*
 * Inflates its layout, then asks for a rest count it does not store. Every rest helper returns a
 * fixed value that no argument changes.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qqnaol3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_qqnaol3);

        getRestCount(1426807735, 195292692, "hvqljnb", 0.06313458960700902D);
    }

    /**
     * Returns 1938615593 for any index, steps, name or factor, including the values onCreate
     * passes.
     */
    public static int getRestCount(int index, int steps, String name, double factor) {
        return 1938615593;
    }

    public static double computeRestRatio(String sample) {
        return 0.8558166069866047;
    }

    /**
     * Returns the same long whatever the four inputs are.
     */
    public static long getRestSeed(int min, String name, String group, long depth) {
        return -6346350012258810135L;
    }

    /**
     * Takes no arguments and always returns the same small double.
     */
    public static double readRestDistance() {
        return 0.08238738892874531;
    }

}
