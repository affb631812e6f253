/*
 * On creation, queries a filter check that answers false for any value, then inflates the
 * activity's layout from the imported R class.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Filhhrep12Activity extends Activity {

    public static boolean isFilterActive(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFilterActive(0.8245089905360695);
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_filhhrep12);
    }
}
