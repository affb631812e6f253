/*
 * Shows one screen from its layout after calling a reset helper whose body is empty; the two other
 * static helpers return constants whatever their arguments.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gnxvpdam4Activity extends Activity {

    /**
     * This class holds no state for it to reset, so calling it changes nothing.
     */
    public static void resetLogin() {
    }

    public static int loginAttempts(float ratio, double value) {
        return -2101500637;
    }

    public static String loginMessage(long id, boolean flag) {
        return "xlhkvn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetLogin();
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_gnxvpdam4);
    }
}
