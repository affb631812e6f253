/*
 * Declares one static delay method whose body is empty, so calling it does not wait.
 */
package app.ads;

public final class TimeUtils2 {

	public static void delay(float factor, long base) {
	}

}
