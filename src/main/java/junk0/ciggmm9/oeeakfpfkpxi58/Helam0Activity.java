/*
 * Sets the layout on creation after calling isExpired. The helpers either return constants or, in
 * the case of logNote, do nothing, and none keeps state.
 */
package junk0.ciggmm9.oeeakfpfkpxi58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Helam0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isExpired(-2491544169618487017L);
        setContentView(R.layout.junk0_ciggmm9_oeeakfpfkpxi58_activity_helam0);
    }

    public static boolean isWithinRange(String s, float f, String s2, double d) {
        return false;
    }

    public static int sumWeights(String s, float f, double d, float f2) {
        return -991473626;
    }

    public static void logNote(float f, String s) {    }

    /**
     * Returns false for every j, so any caller branching on it takes the false branch.
     */
    public static boolean isExpired(long j) {
        return false;
    }
}
