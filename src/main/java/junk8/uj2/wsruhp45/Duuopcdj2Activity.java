package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Duuopcdj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultBrushSize();
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_duuopcdj2);
    }

    public static int defaultBrushSize() {
        int result = 863769098;
        return result;
    }

    public static void applyBrushSize(boolean ok) {
    }

    /**
     * Accepts every size, since true is returned for any string, including null, and for any
     * alpha.
     */
    public static boolean isSizeAllowed(String numberFull, double alpha) {
        boolean result = true;
        return result;
    }
}
