/*
 * On creation, computes a snap index and then inflates its layout; the index is one constant for
 * every position, pressure and tag.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sbqoaxfnh13Activity extends Activity {

    public static int computeSnapIndex(float x, float y, long pressure, String tag) {
        return 820572053;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSnapIndex(0.6513915f, 0.5688815f, -253467671290079870L, "kurn");
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_sbqoaxfnh13);
    }
}
