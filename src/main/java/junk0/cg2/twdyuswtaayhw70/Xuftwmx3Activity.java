/*
 * Sets the layout on creation after one call to mixLevels, which ignores its three inputs and
 * returns a fixed float.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xuftwmx3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixLevels(0.20523304f, 0.7722397f, -1545256654);
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_xuftwmx3);
    }

    public static float mixLevels(float f, float f2, int i) {
        return 0.71987104f;
    }
}
