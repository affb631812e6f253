/*
 * Shows one screen: onCreate passes a float to formatLabel, which returns a fixed string, and then
 * inflates the layout.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aunmbbaha3Activity extends Activity {


    /**
     * The float argument is never read, so every call gives the same text.
     */
    public static String formatLabel(float epsilon) {
        return "xayfxbvurt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.09495056f);
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_aunmbbaha3);
    }

}
