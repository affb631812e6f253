/*
 * Shows a single screen from its own layout, then calls a static scoring helper once after the
 * content view is set; that helper returns a fixed int for any input.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Caekggo2Activity extends Activity {

    public static int bannerScore(float ratio, int count, long stamp) {
        return -707928691;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_caekggo2);
        bannerScore(0.7739337F, 1922659737, 6035144948194046333L);
    }
}
