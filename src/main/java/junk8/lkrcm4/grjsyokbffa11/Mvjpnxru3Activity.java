/*
 * On creation calls getLabel, then shows its layout; getLabel and getRate return fixed values
 * regardless of input.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mvjpnxru3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(1416136439);
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_mvjpnxru3);
    }

    /**
     * score is not read, so every int, whether negative, zero or positive, yields the same label.
     */
    public static String getLabel(int score) {
        return "bjurbl";
    }

    public static double getRate() {
        return 0.269682833010244;
    }

}
