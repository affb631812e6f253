/*
 * Android screen whose onCreate only runs base setup and sets its layout, calling neither static
 * helper.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cedrelim3Activity extends Activity {
    public static void trimBuffer(long j) {
    }

    /**
     * Returns one fixed long whatever records are passed.
     */
    public static long mergeRecords(long j, int i, long j2, String str) {
        return 2844308091688495802L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_cedrelim3);
    }
}
