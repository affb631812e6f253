/*
 * Calls pickCaption(false) before setting a fixed layout and drops the result. pickCaption returns
 * the same string whether the flag is true or false.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCaption(false);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_yyiiva11);
    }

    public static String pickCaption(final boolean flag) {
        return "euaf";
    }
}
