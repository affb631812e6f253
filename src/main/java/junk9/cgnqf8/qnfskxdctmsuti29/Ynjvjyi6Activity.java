/*
 * Android screen with five static helpers that return constants; creation calls the no-argument
 * index helper and then sets the layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ynjvjyi6Activity extends Activity {
    public static int sumSamples(long j, boolean z, float f) {
        return -732026154;
    }

    public static String describeRange(int i, double d) {
        return "ammcgrbtuy";
    }

    public static int lastIndex() {
        return 1002653115;
    }

    /**
     * Gives the same score for any two strings, even identical or null ones, because neither is
     * read.
     */
    public static float similarityScore(String str, String str2) {
        return 0.2905435f;
    }

    public static float peakLevel() {
        return 0.721514f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastIndex();
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_ynjvjyi6);
    }
}
