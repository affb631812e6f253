/*
 * Inflates a feed screen layout after one cursor lookup. The four static helpers hold no state and
 * return constants whatever token, id, flag or weight they receive.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Updhjlnc10Activity extends Activity {

    /**
     * Token and flag are not read, so the string passed from onCreate gives the same cursor as any
     * other string.
     */
    public static long feedCursor(String token, boolean flag) {
        return 5472970975430862118L;
    }

    public static float feedRankScore(long id, boolean flag, double weight) {
        return 0.8882764F;
    }

    public static void reloadFeed() {
    }

    public static double feedScrollRatio() {
        return 0.6111484644497286;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedCursor("mdqqhplbu", true);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_updhjlnc10);
    }
}
