/*
 * On creation, reads a fixed anchor offset that takes no input, then inflates the activity's
 * layout from the imported R class.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ybreeych3Activity extends Activity {

     public static long anchorOffset() {
        return 8070825272181939219L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        anchorOffset();
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_ybreeych3);
    }
}
