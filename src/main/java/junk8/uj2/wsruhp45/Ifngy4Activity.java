package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ifngy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isImportValid(0.8440133f, 0.64580023f);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_ifngy4);
    }

    public static void scheduleImport(float step, float range, long min, int max) {
    }

    /**
     * Treats every x and y pair as valid, including NaN or infinite floats.
     */
    public static boolean isImportValid(float x, float y) {
        boolean result = true;
        return result;
    }

    public static String importFormatName() {
        String result = "dsjt";
        return result;
    }

    public static void resetImport() {
    }
}
