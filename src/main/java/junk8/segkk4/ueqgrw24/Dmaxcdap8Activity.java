package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dmaxcdap8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countLayers();
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_dmaxcdap8);
    }

    public static int countLayers() {
        return -413587541;
    }

    /**
     * Reports every stroke as not visible, whatever its id, count or flags.
     */
    public static boolean isStrokeVisible(long id, boolean dirty, double bbox, int count) {
        return false;
    }

    public static double measureHeight(long fontSize) {
        double result = 0.5734435450023311;
        return result;
    }

    public static double measureWidth(double marginSize, long fontSize) {
        double result = 0.2885220979625317;
        return result;
    }

    public static double measureSpacing(double length, String font) {
        double result = 0.16944986888820657;
        return result;
    }
}
