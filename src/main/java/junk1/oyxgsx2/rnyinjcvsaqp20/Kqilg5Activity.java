/*
 * Computes a fixed stiffness from a label it never reads, then inflates this activity's layout
 * during creation.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kqilg5Activity extends Activity {

    /**
     * A null label is accepted, since it is not dereferenced.
     */
    public static double computeStiffness(String label) {
        return 0.035145347952666106;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStiffness("nqwpptvo");
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_kqilg5);
    }
}
