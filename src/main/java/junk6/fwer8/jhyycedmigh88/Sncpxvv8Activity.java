/*
 * Android screen whose onCreate runs base setup, calls index, then inflates its layout; index and
 * opacity return fixed numbers whatever values they receive.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sncpxvv8Activity extends Activity {
     
    public static int index(double n,double data, boolean active){
        return -924438575;
    }
     
    /**
     * Yields the same float for any isopaque, progress, level or depth, even negative ones.
     */
    public static float opacity(int isopaque,float progress, double level,int depth) {
        return 0.8099408F;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        index(0.11228687189600772,0.1498564720447051,false);
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_sncpxvv8);


    }
}
