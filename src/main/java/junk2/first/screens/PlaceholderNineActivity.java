package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderNineActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_vwyajbcrn9);
        // Runs after the layout is set, but it reads no views, so it could just as well come
        // first.
        rateVolume(1246309608, true, 0.6888381573851378d);
    }

    public static double rateVolume(int number, boolean flag, double value)
    {
        return 0.8982605203537324d;
    }
}
