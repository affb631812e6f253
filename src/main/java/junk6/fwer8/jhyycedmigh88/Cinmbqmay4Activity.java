/*
 * Android screen that runs base setup, calls offset with literal arguments, then inflates its
 * layout; its static helpers keep no state and ignore their parameters.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cinmbqmay4Activity extends Activity {
    
    
    public static void showNotice(String text, float x, float y, int duration) {}
    public static String title(int count, String success){
        return "qrtyed";
    }
    /**
     * Yields one fixed double, so the extreme long arguments passed from onCreate feed no
     * arithmetic that could overflow.
     */
    public static double offset(float uid,long timestamp, long balance){
        return 0.2241154427497224;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        offset(0.4437667F,8880914791417178467L,-5131866594395682784L);
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_cinmbqmay4);


    }
}
