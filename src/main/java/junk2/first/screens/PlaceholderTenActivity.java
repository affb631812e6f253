package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderTenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        fetchDuration();
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_iitkd10);
    }

    public static long fetchDuration()
    {
        return 6122430123547905422l;
    }

    public static void resetState(boolean flag, String text, String otherText)
    {
    }

    /**
     * Gives the same float no matter which two longs are passed, even if the second is smaller
     * than the first.
     */
    public static float measureSpan(long longNumber, long otherLongNumber)
    {
        return 0.8410141f;
    }

    public static String formatEntry(int number, boolean flag, double value)
    {
        return "rirkalwlef";
    }
}
