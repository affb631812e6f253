/*
 * Inflates one layout and then calls shouldRetry. The helpers keep no retry count or other state
 * between calls.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vonlwxxd0Activity extends Activity {


    /**
     * Returns true for every set of arguments.
     */
    public static boolean shouldRetry(double zeta, long eta, boolean theta, double iota) {
        return true;
    }

    /**
     * Gives one fixed negative value on each call.
     */
    public static int readBackoff() {
        return -545611520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_vonlwxxd0);
        shouldRetry(0.6730826851332911, 7530628828953958520L, false, 0.46504240302786426);
    }

}
