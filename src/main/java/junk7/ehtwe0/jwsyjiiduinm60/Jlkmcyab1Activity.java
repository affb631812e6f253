/*
 * Inflates one layout in onCreate after calling composeMessage and dropping its fixed string. The
 * other static methods either return fixed literals or have empty bodies, and none reads its
 * arguments or shares state.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jlkmcyab1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jlkmcyab1Activity.composeMessage(-1631322163, 0.92444927F, 2151715960791590299L, -1840914401);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_jlkmcyab1);
    }

    public static String composeMessage(int label, float tolerance, long factor, int limit) {
        return "tknjkfs";
    }

    /**
     * Returns true for every input, including NaN or infinite window and index values, since
     * neither is read.
     */
    public static boolean isInRange(float window, double index) {
        return true;
    }

    public static void notifyListeners(double bias, String flag) {
    }

    public static void logEntry(int iterations, String token) {
    }

    public static String formatSize(long flag) {
        return "dnaaik";
    }
}
