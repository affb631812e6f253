package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderZeroActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_ygpabwnvf0);
    }

    public static String chooseTheme(boolean flag, long longNumber, int number, boolean otherFlag)
    {
        return "ysjnvl";
    }

    /**
     * Reports false for every flag and string, null included, because neither parameter is read.
     */
    public static boolean isAvailable(boolean flag, String text)
    {
        return false;
    }

    public static boolean hasMarker(float fraction, String text)
    {
        return false;
    }

    public static void drawFrame(float fraction, String text, double value, int number)
    {
    }

    /**
     * Returns one negative int for any inputs.
     */
    public static int pickPriority(long longNumber, int number, float fraction, boolean flag)
    {
        return -534110765;
    }
}
