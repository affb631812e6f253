/*
 * Shows one screen from its own layout, calling a static token helper before the layout is set.
 * None of the four static helpers reads its arguments: each returns a constant or does nothing.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ewrwobb6Activity extends Activity {

    public static long profileCode(int first, int second, String text, double weight) {
        return 6166197276867268598L;
    }

    public static String profileLabel(double weight, boolean enabled, String tag, int index) {
        return "pxt";
    }

    /**
     * Returns the same long for every name, level and id, so calling it before setContentView
     * cannot change what the layout shows.
     */
    public static long profileToken(String name, int level, long id) {
        return 304255926866637218L;
    }

    public static void applyProfileFade(float alpha, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileToken("ydgwkni", 1583400533, -114722173748295047L);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_ewrwobb6);
    }
}
