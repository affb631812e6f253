/*
 * Shows an edit screen from its layout after one call to a save-delay helper. The five static
 * helpers ignore their arguments and either return constants or do nothing.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pgybhmi0Activity extends Activity {

    public static long editDraftAge(double age) {
        return -564148267812789682L;
    }

    public static String editSummary(double weight, String text) {
        return "thp";
    }

    /**
     * The offset does not depend on start or end, even when start is greater than end.
     */
    public static int editCursorOffset(int start, int end) {
        return 1746919170;
    }

    public static void clearEdits() {
    }

    /**
     * Returns one long for every key, so the call in onCreate stores nothing.
     */
    public static long editSaveDelay(String key) {
        return -882194942278350568L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editSaveDelay("vpuhwl");
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_pgybhmi0);
    }
}
