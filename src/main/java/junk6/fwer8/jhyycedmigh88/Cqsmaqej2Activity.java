/*
 * Android screen whose onCreate runs only the base setup and then inflates its layout; resetTimer
 * takes a timeout but its body is empty.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cqsmaqej2Activity extends Activity {
    
    
    public static void resetTimer(long timeout) {}
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_cqsmaqej2);


    }
}
