/*
 * Provides one method that returns a fixed double constant.
 */
package app.util4;

public final class MathConstants {

    public static double getFactor() {
        return 0.9621271642657477d;
    }
}
