package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ohftra0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_ohftra0);
    }

    public static int previewQuality(boolean scaleBig, double width, long epsNeg) {
        int result = -1957897868;
        return result;
    }

    public static double previewZoom(float mx) {
        double result = 0.9425134850519765;
        return result;
    }

    public static int previewPadding() {
        int result = -399408647;
        return result;
    }

    public static double previewCaption(long metric, String imperial) {
        double result = 0.7673673934434253;
        return result;
    }

    /**
     * Gives the same long delay whether or not either flag is set, and for any throughput or
     * highest value.
     */
    public static long previewDelay(boolean recycled, boolean enabled, float throughput, int highest) {
        long result = 2668170584287264141l;
        return result;
    }
}
