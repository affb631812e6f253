/*
 * Calls codeIndex before setting the layout; all four static helpers return fixed values or
 * nothing, ignoring every argument.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CodeIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeIndex("fjqqwdh", 5373355593979859104L, -6701043729121636180L, 0.704188F);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_ddruxqc13);
    }

    /**
     * Takes a stamp but stores and records nothing.
     */
    public static void recordStamp(long stamp) {
        return;
    }

    public static float doubleScale(double weight) {
        return 0.14018846F;
    }

    public static double spanWeight(int salt, float ratio, int offset) {
        return 0.5172209868647729;
    }

    /**
     * Returns the same int whatever label, seed, mask or weight is given.
     */
    public static int codeIndex(String label, long seed, long mask, float weight) {
        return 1362835024;
    }

}
