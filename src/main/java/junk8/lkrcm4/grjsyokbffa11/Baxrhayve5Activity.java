/*
 * Shows one fixed layout when the activity is created, after running an empty static hook. The
 * other static helpers ignore their arguments, and each returns a fixed constant or nothing, with
 * no state shared between them.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Baxrhayve5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews has an empty body, so calling it before setContentView touches no view and
        // changes nothing.
        initViews();
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_baxrhayve5);
    }

    public static boolean checkInput(String input, boolean strict, double threshold, float floats) {
        return false;
    }

    public static double computeRatio(int value, float scale) {
        return 0.5318284124424615;
    }

    public static void initViews() {
    }

    public static void applyOffset(int offset, float factor) {
    }

    public static int calculateSize(long length, boolean active, boolean flat, double factor) {
        return 1433801948;
    }

}
