/*
 * Inflates its layout on creation and then calls keyedStamp, dropping its long result; four static
 * helpers return constants regardless of input and logTriple has an empty body, so nothing is
 * logged.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Ypvnrdban8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk8_vkk8_nixagoi63_activity_ypvnrdban8);

keyedStamp(8309817036649247250L, "tvpg", "krxo");
    }

    public static double ratioForKey(long micros, String sourceKey) {
        return 0.4761166192224616;
    }

    public static int lookupCode(String descriptor, int iterations) {
        return 1484854035;
    }

    public static long keyedStamp(long base, String alpha, String beta) {
        return -2866888846983164190L;
    }

    public static void logTriple(float weight, boolean toggle, String labelA, float weightB) { }

    /**
     * Returns one fixed long for every count, flag pair and factor.
     */
    public static long stampFromFlags(int count, boolean firstFlag, boolean secondFlag, float factor) {
        return 2237222853483394367L;
    }
}
