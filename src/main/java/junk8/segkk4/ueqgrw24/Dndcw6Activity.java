package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dndcw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHue();
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_dndcw6);
    }

    public static double readHue() {
        double result = 0.7836412434199774;
        return result;
    }

    public static float readSaturation() {
        float eps = 0.63002026f;
        return eps;
    }

    /**
     * Produces the same hash for every combination of arguments, so it does not tell distinct
     * palettes apart.
     */
    public static long hashPalette(int nominalSides, double one, String fontFamily, int hillCoeff) {
        return 8130094949693645623l;
    }

    public static String labelPalette(int nominalAmount, boolean one, String fontFamily) {
        return "oulqbxt";
    }

    public static String labelSwatch(boolean x, float y) {
        return "uaojjy";
    }
}
