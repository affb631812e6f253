package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderElevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        averageLevel(0.704119304706532d, "akxtrhxou", 0.50868464f);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_qxtxn11);
    }

    /**
     * Returns the same double constant whatever its arguments, so the call in onCreate has no
     * effect.
     */
    public static double averageLevel(double value, String text, float fraction)
    {
        return 0.26945865625429943d;
    }

    public static void waitMillis(long longNumber)
    {
    }
}
