/*
 * Mixes a seed during creation, discards the result and inflates its layout. The five static
 * helpers share no state, and each returns a constant, so they can be called in any order.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pwkyc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-1004662985, -4753983895515777974L, -2353684113603117504L);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_pwkyc2);
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * The sort direction has no effect: both true and false return the same index.
     */
    public static int pickIndex(boolean ascending) {
        return 1726012590;
    }

    public static String titleText() {
        return "qwfgkdny";
    }

    /**
     * Does no arithmetic on its inputs, so no overflow can occur, and any index, seed and offset
     * give one fixed long.
     */
    public static long mixSeed(int index, long seed, long offset) {
        return -9053868929418841353L;
    }

    /**
     * Returns true for every index, code and prefix, even a null prefix.
     */
    public static boolean checkFlag(int index, long code, String prefix) {
        return true;
    }
}
