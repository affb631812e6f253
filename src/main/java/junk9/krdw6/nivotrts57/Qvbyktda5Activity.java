/*
 * Shows one screen from a fixed layout. The five static helpers keep no state and return
 * constants. packRange, the only one onCreate calls, does not combine start, end or ratio.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qvbyktda5Activity extends Activity {

    /**
     * Returns one fixed long, so start greater than end, or values at Long limits, give the same
     * result as any other range.
     */
    public static long packRange(long start, long end, float ratio) {
        return 8466611871256141868L;
    }

    public static String tagFor(double ratio) {
        return "cmsayql";
    }

    public static long offsetFor(float ratio) {
        return 3233973355139853428L;
    }

    public static float easeValue( long seed) {
        return 0.8370546F;
    }

    /**
     * Returns the same float for every enabled, count and ratio.
     */
    public static float jitterAmount( boolean enabled, int count, double ratio) {
        return 0.09906703F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The packed value is not kept, so the bounds passed here do not reach the layout.
        packRange(-5514261116827437462L, 7446190814059959952L, 0.89523053F);
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_qvbyktda5);
    }
}
