package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pekngqlim5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrinterReady();
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_pekngqlim5);
    }

    public static boolean isPrinterReady() {
        boolean result = true;
        return result;
    }

    public static float printScale(float requiredWidth) {
        float result = 0.028487623f;
        return result;
    }

    public static double printMargin(float extension, int destination, long leftMin, String rightLabel) {
        double result = 0.21004264155804864;
        return result;
    }

    /**
     * Every print job receives the same negative id, so the ids cannot tell two jobs apart.
     */
    public static long printJobId(double currentProfile) {
        long result = -7299152661173846182l;
        return result;
    }

    public static void cancelPrint() {
    }
}
