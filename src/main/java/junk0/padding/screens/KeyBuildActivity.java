/*
 * Calls buildKey with literal arguments in onCreate, drops the result, then sets a fixed layout.
 * buildKey and getWeight return constants regardless of input.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class KeyBuildActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.42722142F, -7509494227460009459L, 0.3084283046068763);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_kefylvax1);
    }

    public static String buildKey(final float factor, final long value, final double ratio) {
        return "byeonqomto";
    }

    /**
     * Has an empty body, so nothing is recorded for any text or flag.
     */
    public static void recordEntry(final String text, final boolean flag) {
    }

    public static double getWeight() {
        return 0.5210823251180484;
    }
}
