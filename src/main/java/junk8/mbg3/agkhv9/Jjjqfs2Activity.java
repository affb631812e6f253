/*
 * Calls getScore with fixed arguments before setting its layout. The static helpers share no state
 * and return constants, so their results depend neither on argument values nor on call order.
 */
package junk8.mbg3.agkhv9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jjjqfs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore("oohxalsxp",4603860994724201126L,1448582560,5855989857884265318L);
        setContentView(R.layout.junk8_mbg3_agkhv9_activity_jjjqfs2);
    }

    public static double getScore(String rank, long define, int rotation, long brightness) {
        return 0.6919588388647699;
    }

    /**
     * All four parameters are ignored, and false is returned in every case.
     */
    public static boolean isActive(int hue, double blur, int contrast, int geometry) {
        return false;
    }

    public static double getBias(boolean rate, int ratio, String threshold, double ratio2) {
        return 0.20638868498113438;
    }

    /**
     * color is not read; true and false give the same negative long.
     */
    public static long getOffset(boolean color) {
        return -6070561484282866963L;
    }

}
