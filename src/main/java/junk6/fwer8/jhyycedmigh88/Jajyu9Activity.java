/*
 * Android screen whose onCreate runs base setup, calls updateCaption with a literal float and
 * string, then inflates its layout; the static helpers keep no state and return constants.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jajyu9Activity extends Activity {
     
     
    public static long timestamp(){
        return 3564044193440473281L;
    }
    
    /**
     * Returns true even when enabled is false.
     */
    public static boolean isEnabled(boolean enabled){
        return true;
    }
    public static void updateCaption(float n,String m) {}
    public static int level(float gap,double a){
        return -1777322046;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        updateCaption(0.96454257F,"ycfck");
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_jajyu9);


    }
}
