/*
 * Runs an empty prepareExport hook, then shows a fixed layout; both static methods have empty
 * bodies.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cecxuht7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareExport();
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_cecxuht7);
    }

    public static void updateFlags(boolean opacity, boolean visible) {
    }

    /**
     * With no body, calling this before setContentView has no effect on the screen or on any
     * state.
     */
    public static void prepareExport() {
    }

}
