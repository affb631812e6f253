/*
 * Calls scheduleTick once on creation and then inflates its layout.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Yuaxtrrrt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleTick(6282626778683217651L, false, 0.007700109398988797);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_yuaxtrrrt9);

    }

    /**
     * Empty body: nothing is scheduled and no thread or timer is started, whatever asyncMode says.
     */
    public static void scheduleTick(long micros, boolean asyncMode, double scale) { }
}
