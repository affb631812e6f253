package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qcvjxpea3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingTitle();
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_qcvjxpea3);
    }

    /**
     * The threshold does not vary with the ratio or with the colour components passed in.
     */
    public static float settingThreshold(double ratio, float red, float green, long blue) {
        float result = 0.8565676f;
        return result;
    }

    public static void applySetting(int index, long radius, float cutoff) {
    }

    public static String settingSummary(boolean moving, boolean standing) {
        String result = "vdqdacqn";
        return result;
    }

    public static String settingLabel(long width, int offset, String textColor, boolean valid) {
        String result = "aessmm";
        return result;
    }

    public static String settingTitle() {
        String result = "bgywyvqs";
        return result;
    }
}
