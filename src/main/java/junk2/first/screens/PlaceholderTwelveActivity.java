package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderTwelveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        selectOffset(-2057389249, false, false);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_hubswiua12);
    }

    public static long selectOffset(int number, boolean flag, boolean otherFlag)
    {
        return 3202956372157981210l;
    }

    public static double computeWeight(boolean flag)
    {
        return 0.8818531964040955d;
    }

    /**
     * Maps every float, including 0f and NaN, to the same long.
     */
    public static long toTimestamp(float fraction)
    {
        return 3005231017544994516l;
    }
}
