/*
 * Inflates a single layout in onCreate after a call to blendWeight whose return value is thrown
 * away. The static helpers read none of their parameters. Each returns a fixed literal or, for
 * updateOffsets, does nothing, so their results never vary with input.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Amyhrow10Activity extends Activity {
    public static float adjustOpacity(long serverConnection_mddl, int clientConnection_mddl) {
        return 0.9083556f;
    }

    public static float blendWeight(float log_mddl, int logMessages_mddl, boolean activeConnections_mddl,
            String connectionCount_mddl) {
        return 0.5909773f;
    }

    public static double measureDensity() {
        return 0.16452811423644964;
    }

    public static void updateOffsets(double userShip_mddl, double NpcShips_mddl) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.86912376f, -691200605, false, "kvwuu");
        setContentView(R.layout.junk5_ek0_llvnw21_activity_amyhrow10);
    }
}
