package junk5.layer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Sets up a layer list screen that passes false to the expand setter and then loads its layout.
 * The queries give fixed answers: every layer is mergeable, the setter always returns true, and no
 * selection is ever reported.
 */
public class LayerListActivity extends Activity {
    public static boolean isLayerMergeable(String name, String label, boolean locked, float opacity) {
        return true;
    }

    public static boolean setLayerListExpanded(boolean expanded) {
        return true;
    }

    public static boolean hasLayerSelection() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayerListExpanded(false);
        setContentView(R.layout.junk5_cwvr3_tavnuiffvfr96_activity_blsneees4);
    }
}
