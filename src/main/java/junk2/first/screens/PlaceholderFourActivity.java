package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderFourActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        clampRatio(0.18992758f);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_tvjjy4);
    }

    /**
     * Despite taking a fraction, it returns the same float for any input; for example, 0.18992758f
     * and 5f both give the constant.
     */
    public static float clampRatio(float fraction)
    {
        return 0.81278056f;
    }

    public static long deriveOffset(double value)
    {
        return 3680748518165584156l;
    }

    public static String buildKey(float fraction, double value, int number, boolean flag)
    {
        return "ugqmakx";
    }

    public static void flushBuffer(float fraction, double value, int number)
    {
    }
}
