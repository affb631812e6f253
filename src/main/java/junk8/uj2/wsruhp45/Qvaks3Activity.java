package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qvaks3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeScale("hoympuya", 1280893104, 4802697400056915050l, 4862195628137299057l);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_qvaks3);
    }

    public static void applyTheme(float totalMax, int max, long maxCount) {
    }

    /**
     * Reports the dark theme as off on every call.
     */
    public static boolean isDarkTheme() {
        boolean result = false;
        return result;
    }

    public static float themeScale(String cubeName, int howMany, long cubeLimit, long how) {
        float result = 0.08618945f;
        return result;
    }

    /**
     * Any name string yields the same colour code.
     */
    public static int themeColorCode(String allNames) {
        return 1329305610;
    }
}
