/*
 * Calls blendWeights with literal arguments in onCreate, discards its result, then shows a fixed
 * layout. Each of the four static methods ignores its parameters and returns one constant.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class WeightBlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights(0.3071404652851898, 0.3149088562424829, -1052779229, "skoshf");
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_hbjegjpi4);
    }

    /**
     * Returns true for any inputs, null strings included, so no pair of texts ever fails to match.
     */
    public static boolean matchesPattern(final String text, final String other, final int number) {
        return true;
    }

    public static String describeMode(final float factor, final boolean flag) {
        return "aoptplxtub";
    }

    public static double scaleRatio(final float factor) {
        return 0.6415971706982353;
    }

    public static double blendWeights(final double first, final double second, final int number, final String text) {
        return 0.7546672169165007;
    }
}
