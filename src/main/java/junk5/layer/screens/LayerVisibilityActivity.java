/*
 * Opens a visibility screen that queries visibility before loading its layout. The query answers
 * true even when false is passed, and fading out does no work for any opacity or duration.
 */
package junk5.layer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LayerVisibilityActivity extends Activity {
    public static void fadeLayerOut(float opacity, long duration) {
    }

    public static boolean isLayerVisible(boolean visible) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLayerVisible(true);
        setContentView(R.layout.junk5_cwvr3_tavnuiffvfr96_activity_exrikfqs0);
    }
}
