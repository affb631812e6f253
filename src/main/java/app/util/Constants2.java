/*
 * Holds shared constants: one numeric code and twenty-eight strings, each string produced by
 * StringDecoder.decode from a pair of byte arrays. The remaining static methods return fixed
 * values and read none of their arguments.
 */
package app.util;

import codec.StringDecoder;

public class Constants2 {


    /**
     * A compile-time constant, so javac copies 76 into every class that reads it. Changing it
     * means recompiling those classes as well, or they keep the old value.
     */
    public static final int NUMERIC_CODE = 76;

    /**
     * These strings are not compile-time constants. Each decode runs once, in declaration order,
     * while the class initializes. If any decode throws, the first access fails with
     * ExceptionInInitializerError, and later accesses to the class raise NoClassDefFoundError.
     */
    public static final String CONSTANT_TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String CONSTANT_TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String CONSTANT_TEXT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONSTANT_TEXT_28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same float for every input; neither long nor the string is read.
     */
    public static float computeScale(long j1, String t2, long j2) {
        return 0.5746087F;
    }

    public static double getRatio() {
        return 0.033877095978303684;
    }

    /**
     * Gives false for every combination of flag and number passed.
     */
    public static boolean isEnabledFor(boolean b1, double d1) {
        return false;
    }

    /**
     * Yields one fixed long for any string, even null, because the argument is never dereferenced.
     */
    public static long hashOf(String t1) {
        return 713791295294812639L;
    }

    /**
     * Returns one fixed long regardless of the two strings and the two numbers supplied.
     */
    public static long checksumOf(String t1, String t2, float f1, double d1) {
        return -3946057780177314771L;
    }

}
