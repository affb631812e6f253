/*
 * Shows one screen by inflating a layout in onCreate, after calling a static helper and dropping
 * its result. Each static method returns a fixed literal whatever its arguments, so no state is
 * shared and the order of calls has no effect.
 */
package junk6.wsymqr9.qrxjaycdes71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cluovceei4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cluovceei4Activity.computeSeed();
        setContentView(R.layout.junk6_wsymqr9_qrxjaycdes71_activity_cluovceei4);
    }

    public static String readLabel() {
        return "gcilnavo";
    }

    public static long computeSeed() {
        return 490933663496594762L;
    }

    public static boolean isCompatible(float strength, String pattern, String color) {
        return false;
    }

    public static String formatStatus(boolean flipped, int depth) {
        return "txup";
    }
}
