/*
 * Inflates one layout on creation after calling computeSlot. The three static helpers keep no
 * state and return literals that do not depend on their arguments.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ngicro2Activity extends Activity {


    public static String makeTitle(double zeta, boolean eta, long theta) {
        return "yjqxwj";
    }

    /**
     * Any gamma, positive or negative, maps to the same positive int.
     */
    public static int computeSlot(int gamma) {
        return 1829283801;
    }

    /**
     * Returns false whatever the four arguments are.
     */
    public static boolean isReady(long kappa, boolean mu, float nu, int xi) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-469518719);
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_ngicro2);
    }

}
