/*
 * Shows one list screen from its layout, calling an empty refresh helper first; the other two
 * helpers either do nothing or report false.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Orubv5Activity extends Activity {

    public static void refreshList(long id, int page, boolean reset) {
    }

    /**
     * Returns false whatever the arguments, so callers cannot learn from it whether a list has
     * items.
     */
    public static boolean listHasItems(long id, boolean flag, int index, double weight) {
        return false;
    }

    public static void scrollList(float offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshList(-7881804740959689179L, -631132785, false);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_orubv5);
    }
}
