/*
 * Inflates a layout in onCreate after calling computeDelay. The two helpers return literals and
 * share no state.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pedxtbocm0Activity extends Activity {


    /**
     * Both flags are ignored, so all four flag combinations give the same long.
     */
    public static long computeDelay(boolean omicron, boolean pi) {
        return 2546305758708679302L;
    }

    /**
     * Returns one fixed code for any sigma.
     */
    public static int mapCode(int sigma) {
        return 1483036361;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(false, false);
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_pedxtbocm0);
    }

}
