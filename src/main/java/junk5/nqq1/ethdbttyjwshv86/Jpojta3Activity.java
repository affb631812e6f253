/*
 * Sets this screen's layout on creation, and also defines a static helper that returns a fixed
 * long whatever its key and base.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jpojta3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_jpojta3);
    }

    /**
     * Result does not depend on key or base; the same negative long is returned on every call.
     */
    public static long computeOffset(String key, long base){
        return -6241312417318580669L;
    }

}
