package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerEightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeChecksum(false, -1335741000, 93976663, "lykxeyi");
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_cbbeoi8);
    }

    /**
     * Returns the same negative long regardless of the string, so the result does not reflect the
     * input.
     */
    public static long computeChecksum(boolean flag, int number, int otherNumber, String text)
    {
        return -334899958058704195l;
    }
}
