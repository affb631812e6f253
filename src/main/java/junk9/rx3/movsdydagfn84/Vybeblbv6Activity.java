/*
 * Sets a fixed layout on creation, then calls getHeat, which returns a constant that onCreate does
 * not store.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vybeblbv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_vybeblbv6);
        getHeat();
    }

    public static float getHeat() {
        return 0.80206984F;
    }
}
