package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderSixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The argument is ignored. The same double comes back for every long.
        scaleInterval(-3560737708488927835l);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_lkdoxfqxw6);
    }

    public static double scaleInterval(long longNumber)
    {
        return 0.18620952588417727d;
    }
}
