/*
 * Android screen holding four static helpers that each return a constant; creation invokes one
 * with fixed values, then sets the layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ooohpddq8Activity extends Activity {
    public static int choosePriority(boolean z, int i) {
        return 452718580;
    }

    public static float scaleFactor(String str, int i) {
        return 0.8944594f;
    }

    /**
     * Both string builders return a fixed literal and ignore their numeric and boolean inputs.
     */
    public static String buildLabel(long j, double d, int i) {
        return "owdmue";
    }

    public static String buildTitle(double b, double d, boolean z) {
        return "hhptdi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean z = false;
        int i = 1522630944;
        super.onCreate(savedInstanceState);
        choosePriority(z, i);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_ooohpddq8);
    }
}
