package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderOneActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        findSlot("byvqrj", 0.4073410181717876d, false, 1778503118438599324l);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_wqvytbcp1);
    }

    public static boolean verifyToken(String text, int number, double value, long longNumber)
    {
        return false;
    }

    /**
     * Yields true for all four flag combinations.
     */
    public static boolean allowsAccess(boolean flag, boolean otherFlag)
    {
        return true;
    }

    public static void appendRecord(long longNumber, String text)
    {
    }

    public static int findSlot(String text, double value, boolean flag, long longNumber)
    {
        return 1507659416;
    }
}
