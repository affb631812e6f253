/*
 * An Android screen that, on creation, runs one static helper with fixed arguments and then shows
 * its layout. Both helpers have empty bodies, so nothing is stored or returned.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderEightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        emitSignal(-3881889000155643083l, 0.36739067369404643d, false, 0.7965024624117616d);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_jcvxergh8);
    }

    public static void emitSignal(long longNumber, double value, boolean flag, double otherValue)
    {
    }

    public static void pulseLevel(double value)
    {
    }
}
