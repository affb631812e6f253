/*
 * Inflates its layout, then calls baseRatio, which returns a fixed double and takes no input;
 * onCreate keeps no copy of it.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BaseRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_cjbjqbj10);
        baseRatio();
    }

    public static double baseRatio() {
        return 0.4105145474450034;
    }

}
