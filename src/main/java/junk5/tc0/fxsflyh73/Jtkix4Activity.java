/*
 * Calls mapLevel, discarding the int it returns, then sets the layout. Every helper returns a
 * constant, so readBaseline and readSpeed give the same value on each call.
 */
package junk5.tc0.fxsflyh73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jtkix4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mapped level is dropped before setContentView.
        mapLevel(0.19724989F);
        setContentView(R.layout.junk5_tc0_fxsflyh73_activity_jtkix4);
    }

    /**
     * Returns the same float on every call.
     */
    public static float readBaseline(){
        return 0.121685445F;
    }

    /**
     * Returns a fixed int for any value, including NaN or infinities.
     */
    public static int mapLevel(float value){
        return 1531730905;
    }

    /**
     * Returns one constant double.
     */
    public static double readSpeed(){
        return 0.409574056787688;
    }

}
