/*
 * Inflates its layout in onCreate after calling mixKey and ignoring the long it returns. Each
 * static helper returns a literal string, long or boolean without reading its arguments, so
 * outputs never depend on input and nothing is stored between calls.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jkscos7Activity extends Activity {
    public static String describeState(boolean platform_mddl, long database_mddl, String engine_mddl) {
        return "ooar";
    }

    public static long mixKey(long graph_mddl) {
        return -4684889025073343272L;
    }

    public static String buildTag(long device_mddl, float model_mddl, double hardware_mddl) {
        return "urnrmgrenc";
    }

    public static String renderCaption(boolean serial_mddl, double manufacturer_mddl, float buildId_mddl) {
        return "orguptxuiy";
    }

    /**
     * Answers true for every combination of arguments, including a null string.
     */
    public static boolean checkToken(String device_md5_mddl, boolean model_md5_mddl, boolean hardware_md5_mddl) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(-1597256685927850768L);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_jkscos7);
    }
}
