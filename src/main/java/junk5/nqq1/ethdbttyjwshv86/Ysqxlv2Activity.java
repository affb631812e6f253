/*
 * Calls recordSample before setting the layout; recordSample has an empty body, so no sample is
 * stored.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ysqxlv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.36136365F, 0.63359725F, -728688253, 0.1279569665141247);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_ysqxlv2);
    }

    /**
     * Empty body; x, y, index and weight are not kept.
     */
    public static void recordSample(float x, float y, int index, double weight){
    }

}
