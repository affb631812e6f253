/*
 * Inflates its layout after calling countSlides and discarding the count. Each static helper
 * returns a literal without using its arguments, so no step title, duration, completion flag or
 * millisecond value depends on input.
 */
package junk5.ihqat7.lebquclftdu59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ttjdmbukg2Activity extends Activity {
    public static String titleOfStep() {
        return "ioiqjstuyn";
    }

    public static long stepDuration(int index_mddl, long coordinates1_mddl) {
        return -943416029699759687L;
    }

    public static int countSlides() {
        return 2127999727;
    }

    /**
     * Always true, whatever angles or type are given.
     */
    public static boolean isCompleted(long angle_start_mddl, long angle_end_mddl, String type_mddl) {
        return true;
    }

    public static long toMillis(double APP_FINISH_REAL_TIME_hibi_mddl) {
        return -8164129833392068188L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlides();
        setContentView(R.layout.junk5_ihqat7_lebquclftdu59_activity_ttjdmbukg2);
    }
}
