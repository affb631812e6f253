package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uavha9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_uavha9);

        animateWelcome(0.12774539f, -327806986, 0.07353046691837795);
    }

    public static void animateWelcome(float speed, int power, double delta) {
    }

    public static int welcomeFlags(boolean distanceA, long angle, boolean distanceB, String angleType) {
        return -2032235449;
    }

    /**
     * The boolean parameter named result does not influence the returned timestamp.
     */
    public static long welcomeTimestamp(boolean result) {
        return 433298831258464645l;
    }

    public static double welcomeAlpha(int angle) {
        double result = 0.3662794010602285;
        return result;
    }

    /**
     * The delay is a negative int for any arguments.
     */
    public static int welcomeDelay(boolean availableToday, double increment, long numberToday) {
        int result = -316974344;
        return result;
    }
}
