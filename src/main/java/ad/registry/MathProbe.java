/*
 * computeScore and sampleAngle return fixed doubles whatever they are given.
 */
package ad.registry;

public final class MathProbe {
    public static double computeScore(String str) {
        return 0.38763355204135796D;
    }

    public static double sampleAngle(double d, double d2) {
        return 0.1399877345262034D;
    }
}
