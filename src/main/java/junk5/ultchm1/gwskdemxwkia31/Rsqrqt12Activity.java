/*
 * Calls computeBucket with a negative bucket count, discarding the result, then sets the layout.
 * Every helper returns a constant or has an empty body.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rsqrqt12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing a negative bucket count has no effect, since computeBucket returns a constant
        // and does no arithmetic on its inputs.
        computeBucket(563862386148073271L, -838016437);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_rsqrqt12);
    }

    /**
     * Always returns true for any name and level.
     */
    public static boolean isAllowed(String name, int level){
        return true;
    }

    /**
     * Empty body; no cache is refreshed.
     */
    public static void refreshCache(){
    }

    /**
     * Returns the same negative int for any key and bucket count, including zero.
     */
    public static int computeBucket(long key, int bucketCount){
        return -1626035663;
    }

    /**
     * Returns a fixed int for any value, seed, text and length.
     */
    public static int computeHash(double value, long seed, String text, int length){
        return 928201885;
    }

}
