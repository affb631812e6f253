/*
 * Shows one screen from a fixed layout. onCreate calls computeCode before inflating the layout and
 * ignores the int it returns.
 */
package junk9.ioxlu3.nffwoyqhuxhybp14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ruoit5Activity extends Activity {

    public static String formatLabel(String tag) {
        return "fayscv";
    }

    public static float measureWidth() {
        return 0.7330514F;
    }

    /**
     * Returns the same int for any pair of strings, including null ones.
     */
    public static int computeCode(String tag, String label) {
        return 1550172087;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither argument is read, so any strings passed here give the same ignored result.
        computeCode("emvymkp", "ijwubh");
        setContentView(R.layout.junk9_ioxlu3_nffwoyqhuxhybp14_activity_ruoit5);
    }
}
