/*
 * Inflates its layout after one call to a static key lookup. None of the four static detail
 * helpers reads its parameters, so their results never change between calls.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Obqjjt8Activity extends Activity {

    public static int detailPriority(double weight, int index, boolean flag, double scale) {
        return 680620762;
    }

    public static String detailTitle(boolean flag, double weight, long id, int index) {
        return "agk";
    }

    /**
     * The body is empty, so calling it shows no detail view.
     */
    public static void showDetail(long id, float score, boolean flag, double weight) {
    }

    /**
     * A null or empty key gives the same long as any other key because the key is never read.
     */
    public static long detailKey(String key) {
        return -7438835185191292676L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailKey("wjkf");
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_obqjjt8);
    }
}
