/*
 * Inflates a fixed layout after a getKey call; the static helpers here each return a literal and
 * keep no state.
 */
package junk8.mbg3.agkhv9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Itgfwik1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey("gtokjfrdxr");
        setContentView(R.layout.junk8_mbg3_agkhv9_activity_itgfwik1);
    }

    public static String getMode(long single, double velocity) {
        return "bekik";
    }

    public static float getGain() {
        return 0.63704044F;
    }

    /**
     * sampling is not read, so null or empty input returns the same long as the string passed from
     * onCreate.
     */
    public static long getKey(String sampling) {
        return 2035072403715542727L;
    }

    public static String getCaption(float velocity, long scale, double contrast, double temperature) {
        return "biluagqb";
    }

}
