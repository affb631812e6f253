/*
 * Android screen whose onCreate runs base setup, calls isReady, then inflates its layout.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hugfeei3Activity extends Activity {
     
    /**
     * Returns true on every call and reads no state, so the call in onCreate never alters the
     * flow.
     */
    public static boolean isReady(){
        return true;
    }
     
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_hugfeei3);


    }
}
