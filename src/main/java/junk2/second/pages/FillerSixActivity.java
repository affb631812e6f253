package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerSixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mapCode(-328527093, 1309218768364350800l, -236046079);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_qfqcojoqj6);
    }

    /**
     * Maps every input triple to the same negative int.
     */
    public static int mapCode(int number, long longNumber, int otherNumber)
    {
        return -20656605;
    }

    /**
     * The body is empty, so no lock is taken or released.
     */
    public static void releaseLock(int number)
    {
    }

    public static String currentState()
    {
        return "ektrxxp";
    }
}
