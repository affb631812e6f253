/*
 * Calls isPlaying, which always returns true, before setting the layout. The other helpers return
 * a fixed volume, a fixed length for any flag or volume, and a fixed track string.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mccxtny0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPlaying();
		setContentView(R.layout.junk6_ds1_harlb18_activity_mccxtny0);
	}
	public static double defaultVolume() {
		return 0.6451613668813507D;
	}
	public static long trackLength(boolean active, double volume) {
		long out=-1096741736873850326L;
		return out;
	}
	public static String currentTrack() {
		String s_lastVideo="dhtjunwc";
		return s_lastVideo;
	}
	public static boolean isPlaying() {
		boolean yes=true;
		return yes;
	}
}
