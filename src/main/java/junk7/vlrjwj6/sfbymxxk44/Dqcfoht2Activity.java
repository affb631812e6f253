/*
 * Logs an entry during creation and then sets its layout; the logging helper records nothing, and
 * the label helper returns a constant.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dqcfoht2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(false, "jjwgaasvbd", -8471748595394097445L, -1060130591);
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_dqcfoht2);
    }

    /**
     * The body is empty, so no entry is written for any success flag, source, code or delta.
     */
    public static void logEntry(boolean success, String source, long code, int delta) {
    }

    /**
     * The source is not read; a null source returns the same label.
     */
    public static String shortLabel(String source) {
        return "vpwsqtwyrh";
    }
}
