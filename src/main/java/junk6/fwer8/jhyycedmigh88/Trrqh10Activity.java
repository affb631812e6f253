/*
 * Android screen that runs base setup, inflates its layout, then calls adjustBounds; that helper
 * has an empty body, so the angle and width it receives change nothing on screen.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Trrqh10Activity extends Activity {
     
    public static void adjustBounds(boolean forward,double angle, double width){}

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_trrqh10);
        adjustBounds(false,0.9034982575637548,0.873121944596513);

    }
}
