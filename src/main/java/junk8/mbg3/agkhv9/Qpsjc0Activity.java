/*
 * Sets its layout and then calls getLimit with literal arguments. The static helpers have no
 * shared fields and each returns a constant, so repeated calls with any arguments give identical
 * results.
 */
package junk8.mbg3.agkhv9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qpsjc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mbg3_agkhv9_activity_qpsjc0);
        // Running after setContentView changes nothing here, since getLimit reads neither its
        // arguments nor any view, and its long result is not kept.
        getLimit(-2360944897747375891L,"hkhvhiy",0.34496807825936926,186632086);
    }

    public static long getNonce(float intensity, int strength) {
        return 5288978360703556109L;
    }

    public static long getBase(int ratio, boolean rows) {
        return 5194191706323553104L;
    }

    /**
     * Neither flag nor highlights affects the result; every combination returns the same negative
     * int.
     */
    public static int getLevel(boolean brightness, boolean midtones, float highlights) {
        return -2137009854;
    }

    public static long getLimit(long min, String darkness, double alpha, int glow) {
        return -7697008973755772313L;
    }

    public static float getRatio(int width, double opacity, long value, String label) {
        return 0.70157665F;
    }

}
