/*
 * Shows a fixed layout on creation. getCount is called first with a long argument it ignores, and
 * its constant result is not kept.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sxqvfa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(-6325216153669612063L);
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_sxqvfa0);
    }

    public static int getCount(long heat) {
        return -1349972594;
    }
}
