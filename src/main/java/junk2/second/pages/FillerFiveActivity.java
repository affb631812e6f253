package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerFiveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildMessage("hcduqck", "ohxhut", "vqnxbrqx");
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_logaa5);
    }

    public static String buildMessage(String text, String otherText, String thirdText)
    {
        return "cgsqdrjroc";
    }

    /**
     * Reports true for every input, so no value is treated as outside the limit.
     */
    public static boolean isWithinLimit(int number, double value, long longNumber, double otherValue)
    {
        return true;
    }

    public static String describeLevel(double value)
    {
        return "vbed";
    }

    /**
     * A negative constant; a caller using it as a wait time would get a value below zero.
     */
    public static long defaultTimeout()
    {
        return -7692976585031283096l;
    }
}
