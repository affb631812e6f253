/*
 * Inflates its layout in onCreate and does nothing else. Its single static helper returns a
 * constant double and is not called from onCreate.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jcarosbod5Activity extends Activity {


    /**
     * Takes no input and has no side effects.
     */
    public static double readRatio() {
        return 0.480581317461947;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_jcarosbod5);
    }

}
