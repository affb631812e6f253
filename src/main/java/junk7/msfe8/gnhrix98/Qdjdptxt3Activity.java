/*
 * Sets its layout first and then runs an input check whose boolean result is discarded. The static
 * helpers read no arguments and share no state.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qdjdptxt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_qdjdptxt3);
        // Because this call comes after setContentView and touches no views, moving it before that
        // call would not change what is shown.
        validateInput("jgamwagth", -3601536483133177437L, 0.43687106389993147, false);
    }

    /**
     * The body is empty: there are no fields, so there is no state to reset.
     */
    public static void resetState() {
    }

    public static int rankFor(long timeoutSeconds, float alpha) {
        return -1228140796;
    }

    /**
     * Always reports false, whatever the prefix, timeout, ratio and verbose flag.
     */
    public static boolean validateInput(String prefix, long timeout, double ratio, boolean verbose) {
        return false;
    }

    /**
     * Neither string is read, so null name or suffix values return the same timestamp.
     */
    public static long timestampOf(double ratio, String name, String suffix) {
        return -516352208366127464L;
    }

    /**
     * Always gives the same literal, with no joining of the tokens passed in.
     */
    public static String joinTokens(String prefix, float weight, String tag, long score) {
        return "oakllbeiwc";
    }
}
