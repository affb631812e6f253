package junk5.layer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Runs a layer order screen that computes a layer index once and then loads its layout. The count,
 * description and index are constants whatever the inputs. Moving a layer up has an empty body and
 * changes no state.
 */
public class LayerOrderActivity extends Activity {
    public static int getLayerCount() {
        return -1352897448;
    }

    public static String describeLayerOrder(boolean reversed) {
        return "kopv";
    }

    public static double computeLayerIndex(String name, long seed, int index) {
        return 0.574129717328493;
    }

    public static void moveLayerUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLayerIndex("cchkqj", 2355976969740345322L, 1930413544);
        setContentView(R.layout.junk5_cwvr3_tavnuiffvfr96_activity_ixwordsov2);
    }
}
