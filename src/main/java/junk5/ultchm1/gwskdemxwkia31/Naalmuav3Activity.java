/*
 * Calls readLimit, discarding the int, then sets the layout. The other helpers are an empty flush
 * and a merge that returns a constant.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Naalmuav3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit read here is not stored.
        readLimit();
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_naalmuav3);
    }

    /**
     * Empty body; nothing is flushed.
     */
    public static void flushQueue(){
    }

    public static int readLimit(){
        return 47388480;
    }

    /**
     * Returns the same negative int for any keys, weight and count.
     */
    public static int mergeKeys(String first, float weight, int count, String second){
        return -797167061;
    }

}
