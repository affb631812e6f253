package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderSevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_hjkmkdc7);
    }

    public static long tokenId(long longNumber, String text, boolean flag, double value)
    {
        return 5582564428053339987l;
    }

    /**
     * Returns a negative constant, so a caller treating it as a count would see a value below
     * zero.
     */
    public static int countItems(double value)
    {
        return -1298057878;
    }

    public static float readRatio()
    {
        return 0.4219706f;
    }

    public static void applyDelta(boolean flag, float fraction, double value)
    {
    }

    public static String buildLabel()
    {
        return "yuiv";
    }
}
