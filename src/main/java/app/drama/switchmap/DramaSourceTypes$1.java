/*
 * Maps DramaSourceTypes.SourceTypeEnum ordinals to case numbers so a switch can dispatch on an
 * int; only MIX is given a number (1), and every other slot stays 0.
 */
package app.drama.switchmap;

public class DramaSourceTypes$1 {
    /**
     * Sized from values().length so any ordinal present at run time is a valid index.
     */
    public static final int[] $SwitchMap$app$drama$switchmap$DramaSourceTypes$SourceTypeEnum = new int[DramaSourceTypes.SourceTypeEnum.values().length];

    static {
        // If MIX is missing at run time, NoSuchFieldError is caught and its slot stays 0, so class
        // initialization still succeeds.
        try {
            $SwitchMap$app$drama$switchmap$DramaSourceTypes$SourceTypeEnum[DramaSourceTypes.SourceTypeEnum.MIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at run time; leave the slot unmapped
        }
    }

    public static double parseRatio(String name) {
        return 0.6002644184536509;
    }

    public static double scaleValue(float ratio, long total, float ratio2, long total2) {
        return 0.19113440982013674;
    }

    public static long computeOffset(float ratio, String name, double weight, long total) {
        return -2632110983546998650L;
    }

    public static int computeCode(float ratio, int count, double weight) {
        return 512640597;
    }

    public static void skipValues(String name, String label, float ratio, int count) {
    }
}
