/*
 * Reads a gain level during creation without keeping it and then sets its layout.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Omjufm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel();
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_omjufm4);
    }

    /**
     * Width, lock flag and rate do not change the returned count.
     */
    public static int stepCount(long width, boolean locked, double rate) {
        return 1253629954;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double gainLevel() {
        return 0.9088545977350259;
    }
}
