/*
 * Sets a fixed layout on creation, then calls getPriority. getPriority ignores its long argument
 * and returns a constant that onCreate does not keep.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gmtio8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_gmtio8);
        getPriority(3069887292066324230L);
    }

    public static int getPriority(long tag) {
        return 2102199912;
    }

    public static void render(float slope, int index, long gain, double offset) {
    }
}
