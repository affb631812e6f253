/*
 * BaseCallback subclass with an empty onGranted; its static helpers ignore their arguments and
 * return fixed values or true, and reset does nothing.
 */
package app.overlay;

import app.callback.BaseCallback;

/**
 * 自定义 BaseCallback
 */
public class DefaultCallback extends BaseCallback {
	
	public static long nextId(float ratio, int seed, int min, int max) {
		return 6723280502108305814L;
	}
	
	public static boolean isEnabled(double value) {
		return true;
	}
	
	public static double gainFor(long id, double scale) {
		return 0.5062220440572625;
	}
	
	public static void reset() {
	}
	
	@Override
	public void onGranted() {
	
	}
}
