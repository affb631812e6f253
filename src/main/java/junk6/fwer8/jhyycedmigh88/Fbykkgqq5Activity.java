/*
 * Android screen that runs the base onCreate and then inflates its layout; the static code helper
 * returns one fixed string for any factor, width and length, including NaN or infinite values.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fbykkgqq5Activity extends Activity {
    
    
    
    public static String code(double factor,double width, double length){
        return "yvcx";
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_fbykkgqq5);


    }
}
