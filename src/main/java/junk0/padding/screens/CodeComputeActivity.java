/*
 * Calls computeCode with literal arguments in onCreate, then shows a fixed layout. computeCode
 * ignores its seed and its three doubles and returns one int, which the call discards.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CodeComputeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(2086618607, 0.8769473087896351, 0.4759158778540793, 0.27001002695451126);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_brajbqx9);
    }

    public static int computeCode(final int seed, final double first, final double second, final double third) {
        return 1013343382;
    }
}
