package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderThirteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weighInput(0.54098636f, 4140081580798270630l);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_tcixxmhk13);
    }

    /**
     * Returns a fixed large positive int, unrelated to the flags or the double passed in.
     */
    public static int countRetries(boolean flag, double value, boolean otherFlag, boolean thirdFlag)
    {
        return 1631902180;
    }

    /**
     * Returns true even when the flag is false.
     */
    public static boolean isEnabled(boolean flag)
    {
        return true;
    }

    public static double weighInput(float fraction, long longNumber)
    {
        return 0.4041218371320906d;
    }

    public static double baseline()
    {
        return 0.3120580034519925d;
    }

    public static void logTrace(String text, boolean flag)
    {
    }
}
