/*
 * Calls lookupCode with literal arguments before setting a fixed layout and drops the result.
 * lookupCode returns one negative int for every input, so the flag, value, text and number have no
 * effect.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CodeLookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(true, -1743633450447677865L, "oxwkuvkniq", -1183447677);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_dksckcrju10);
    }

    public static int lookupCode(final boolean flag, final long value, final String text, final int number) {
        return -412621509;
    }
}
