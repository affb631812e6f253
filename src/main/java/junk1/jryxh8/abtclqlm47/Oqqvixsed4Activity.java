/*
 * Displays a chat screen from its layout after one unread-count call. That helper returns a fixed
 * negative int, and the mark-read helper has an empty body.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oqqvixsed4Activity extends Activity {

    public static int chatUnreadCount(double weight, boolean flag) {
        return -1710252435;
    }

    public static void markChatRead() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatUnreadCount(0.06949500532517172, false);
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_oqqvixsed4);
    }
}
