package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerOneActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_qoocbjknc1);
    }

    public static boolean isOpen()
    {
        return false;
    }

    /**
     * Returns a negative constant whatever the flag.
     */
    public static int countPending(boolean flag)
    {
        return -1637001788;
    }
}
