/*
 * canUndo always answers false and computeUndoDepth always returns one negative int; onCreate
 * calls the latter and then inflates its layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yksxus6Activity extends Activity {
    public static boolean canUndo()  {
        return false;
    }

    /**
     * The depth is negative regardless of bias or seeds.
     */
    public static int computeUndoDepth(int bias,double seedA,double seedB) {
        return -1563361416;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeUndoDepth(-1702728917, 0.5419013459803427, 0.9768636088575043);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_yksxus6);
    }

}
