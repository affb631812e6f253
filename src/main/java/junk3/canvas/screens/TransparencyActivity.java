/*
 * Screen that calls getTransparency before inflating its layout and keeps no result. The static
 * helpers take no instance, share no fields and return constants that do not depend on their
 * arguments.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TransparencyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTransparency();
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_leodutv4);
	}

	public static int getRotationSteps(float angle) {
		return 280409076;
	}

	/**
	 * The snapping flag does not change the result.
	 */
	public static int computeGridSpacing(boolean snapping, double width, double height) {
		return -875859090;
	}

	public static String getShapeName(int shapeId, long timestamp) {
		return "madxvp";
	}

	public static float getTransparency() {
		return 0.5597694f;
	}

	public static boolean isStrokeSmoothed(String brushName, String mode, long timestamp, boolean enabled) {
		return false;
	}
}
