/*
 * Creates a screen that calls buildTag before loading its layout; buildTag, computeWindow and
 * computePhase each return a fixed value, and setGain has an empty body, so nothing is stored.
 */
package junk0.pyldju8.buvpr77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Crasic1Activity extends Activity {
    public static String buildTag(double value) {
        return "bogwyloke";
    }

    public static long computeWindow(float first, float second, float third, boolean flag) {
        return 4663070669467391734L;
    }

    public static void setGain(float gain) {
    }

    public static int computePhase(int index, boolean flag) {
        return -1321397851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tag is not assigned anywhere.
        buildTag(0.37397310817277385);
        setContentView(R.layout.junk0_pyldju8_buvpr77_activity_crasic1);
    }
}
