/*
 * Sets this screen's layout on creation after calling formatMessage, whose fixed string result is
 * not kept. Every helper here returns a constant regardless of input.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cvspmseg0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatMessage(0.6751100323560274d, -986623647, "ftqnrsaoqj", "qmomogt");
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_cvspmseg0);
    }

    /**
     * Null or empty strings are fine here, since no parameter is read.
     */
    public static String formatMessage(double d, int i, String s, String s2) {
        return "qug";
    }

    public static boolean checkThreshold(long j, double d, long j2, int i) {
        return true;
    }

    public static long computeDeadline(int i, boolean z, String s) {
        return 5730394189973523639L;
    }

    public static String describeCode(int i) {
        return "xlj";
    }
}
