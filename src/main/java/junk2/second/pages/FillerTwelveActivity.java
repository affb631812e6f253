package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerTwelveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returns a constant string and touches no views, so it may come before setContentView.
        readVersion();
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_avyhbk12);
    }

    /**
     * Does nothing.
     */
    public static void warmUp()
    {
    }

    public static String readVersion()
    {
        return "fle";
    }
}
