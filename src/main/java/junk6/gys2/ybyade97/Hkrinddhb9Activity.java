/*
 * Android screen that runs base setup, inflates its layout, then calls priority; priority, density
 * and isAllowed each return a fixed value whatever arguments arrive.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hkrinddhb9Activity extends Activity {
    
    public static int priority(double text, long group){
        return -260896325;
    }
    
    public static float density(boolean flag,double alpha,String min){
        return 0.4041385F;
    }
    
    /**
     * Returns true whether key is true or false and whether value is null.
     */
    public static boolean isAllowed(boolean key,String value){
        return true;
    }
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_gys2_ybyade97_activity_hkrinddhb9);
        priority(0.20146232444067413,6398135023572550290L);

    }
}
