/*
 * Calls showMessage before setting a fixed layout, but showMessage has an empty body, so that call
 * displays nothing. buildTitle and getDelay ignore any input and return constants.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("hkfic", 0.99291974F, 0.5835103478011643);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_xkxtxxk5);
    }

    public static void showMessage(final String text, final float factor, final double ratio) {
    }

    public static String buildTitle(final int number, final long value, final double first, final double second) {
        return "netp";
    }

    /**
     * The same long comes back on every call, and no clock is read.
     */
    public static long getDelay() {
        return 7211859779626579995L;
    }
}
