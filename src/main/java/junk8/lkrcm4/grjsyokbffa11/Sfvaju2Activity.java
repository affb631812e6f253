/*
 * Creates its screen by calling getAlpha and then inflating a fixed layout. The static helpers
 * share no state: resetState does nothing, and the rest return constants unrelated to their
 * arguments.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sfvaju2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(0.6157696642541566,0.61444634F);
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_sfvaju2);
    }

    /**
     * velocity is not dereferenced, so a null String is accepted and the same int comes back.
     */
    public static int getCount(long degree, String velocity, float level, float context) {
        return 971838118;
    }

    /**
     * The body is empty and the class has no fields, so calling this changes no state.
     */
    public static void resetState(double id, long index, double top, boolean value) {
    }

    public static int getIndex(double power, int sum) {
        return -1145762196;
    }

    public static float getAlpha(double id, float scale) {
        return 0.14004529F;
    }

    public static long getDuration() {
        return 1968270221723239840L;
    }

}
