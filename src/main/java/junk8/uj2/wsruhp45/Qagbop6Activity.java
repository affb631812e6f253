package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qagbop6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isProfilePublic(false);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_qagbop6);
    }

    public static long profileCreatedAt() {
        long len = 1504410430358014274l;
        return len;
    }

    public static boolean isProfilePublic(boolean ln) {
        return false;
    }

    /**
     * The score is the same negative long for any totals, delta or reset flag.
     */
    public static long profileScore(double total, double count, boolean resets, long delta) {
        long len = -1105174123477204612l;
        return len;
    }
}
