/*
 * Inflates one layout on creation after calling buildHeader. The three helpers return constants,
 * except resetCounter, which does nothing.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mnxselo5Activity extends Activity {


    public static String buildHeader(float epsilon, boolean zeta) {
        return "yvhdjvesfu";
    }

    /**
     * Returns true for any kappa and lambda.
     */
    public static boolean isOpen(double kappa, long lambda) {
        return true;
    }

    /**
     * The body is empty, and no counter field exists for it to reset.
     */
    public static void resetCounter(int omicron) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(0.86938393f, true);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_mnxselo5);
    }

}
