/*
 * Displays a single layout. onCreate first calls readTimestamp, which returns a fixed long and
 * does not read any clock.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nosxnkjs1Activity extends Activity {


    /**
     * Returns the same value on every call; nothing here depends on the current time.
     */
    public static long readTimestamp() {
        return 5917453421384433748L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_nosxnkjs1);
    }

}
