/*
 * Inflates one layout on creation after calling measureRatio, whose fixed result is thrown away.
 */
package junk9.ucq4.owyawovithqb48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gtyanmxi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio();
		setContentView(R.layout.junk9_ucq4_owyawovithqb48_activity_gtyanmxi3);
	}

public static double measureRatio() {
        return 0.02924196789736455;
    }

    /**
     * Does nothing with its arguments, so calling it has no effect.
     */
    public static void recordSample(boolean success, double timeMs, float weight) {
    }

    /**
     * Returns the same constant whatever timeMs and weight are, including NaN.
     */
    public static float estimateWeight(double timeMs, float weight) {
        return 0.7983122F;
    }
}
