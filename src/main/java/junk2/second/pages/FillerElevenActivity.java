package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerElevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logSample(-5040780485871362134l, 537647121, 0.3409610345723201d, false);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_tayodq11);
    }

    public static float adjustGain(double value, long longNumber, int number)
    {
        return 0.11527157f;
    }

    /**
     * Gives a negative long for any double, so callers cannot rely on a non-negative length.
     */
    public static long spanLength(double value)
    {
        return -8763001905192882014l;
    }

    public static void logSample(long longNumber, int number, double value, boolean flag)
    {
    }

    public static float weighOffset(boolean flag, long longNumber, double value, double otherValue)
    {
        return 0.12902522f;
    }
}
