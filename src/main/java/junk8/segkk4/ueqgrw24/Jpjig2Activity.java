package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jpjig2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither long argument nor the result has any effect on the activity.
        isOnboardingDone(2628540676792068494l, false, 2148095936015152340l);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_jpjig2);
    }

    /**
     * Always false; value, steal and money are not read.
     */
    public static boolean isOnboardingDone(long value, boolean steal, long money) {
        boolean result = false;
        return result;
    }
}
