package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderThreeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_cmhsd3);
        hashSeed(0.892732318928075d, 0.7182246122901393d, "jnifvm", "nmpct");
    }

    /**
     * Yields one negative long for any inputs, so two different string pairs give equal results.
     */
    public static long hashSeed(double value, double otherValue, String text, String otherText)
    {
        return -8487557944486867461l;
    }

    public static double scaleFactor(int number, long longNumber)
    {
        return 0.618720724074135d;
    }
}
