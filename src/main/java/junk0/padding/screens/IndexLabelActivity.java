/*
 * Sets a fixed layout, then calls labelForIndex and drops its result. labelForIndex returns one
 * string for every index, including negative values.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class IndexLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_tfkcxdb3);
        labelForIndex(56642919);
    }

    public static String labelForIndex(final int index) {
        return "uvrfecwumr";
    }
}
