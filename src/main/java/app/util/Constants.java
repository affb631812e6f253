/*
 * Holds shared int codes and strings as static constants; the ints are compile-time values copied
 * into callers, while the TEXT strings are produced once, when the class is first initialized, by
 * calling StringDecoder.decode. Several ints repeat a value: CODE_1, CODE_1_ALT and CODE_1_B are
 * 1, CODE_0 and CODE_0_ALT are 0, CODE_6 and CODE_6_ALT are 6, so code that compares by value
 * cannot tell them apart.
 */
package app.util;

import codec.StringDecoder;

/**
 * 常用常量定义
 */
public class Constants {
    public static final int CODE_5 = 5;

    public static final int CODE_1 = 1;

    /**
     * Equal to CODE_1, so the two cannot both be case labels of one switch.
     */
    public static final int CODE_1_ALT = 1;

    public static final int CODE_3 = 3;

    public static final int CODE_2 = 2;

    public static final int CODE_4 = 4;

    public static final int CODE_6 = 6;

    public static final int CODE_0 = 0;

    public static final int CODE_8 = 8;

    public static final int CODE_0_ALT = 0;

    public static final int CODE_22 = 22;

    public static final int CODE_7 = 7;

    public static final int CODE_6_ALT = 6;

    public static final int CODE_15 = 15;

    public static final int CODE_1_B = 1;

    public static final int CODE_28 = 28;

    /**
     * Unlike the int fields, these are not compile-time constants, so each read goes through this
     * class and triggers its initialization first.
     */
    public static final String TEXT_1 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_2 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_3 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_4 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_5 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_6 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_7 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_8 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_9 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_10 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_11 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_12 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_13 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_14 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_15 =  StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TEXT_16 =  StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Returns the same fixed value for every ts; the argument is not read.
     */
    public static float ratio(long ts) {
        return 0.7506021F;
    }

}
