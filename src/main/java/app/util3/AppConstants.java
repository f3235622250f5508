/*
 * Holds shared integer constants, whose values match their names, and strings that StringDecoder
 * decodes when the class is initialized. The two fingerprint methods return fixed numbers and read
 * none of their arguments.
 */
package app.util3;

import strings.StringDecoder;

public class AppConstants {
    public static final int NUM_5 = 5;

    public static final int NUM_1 = 1;

    public static final int NUM_3 = 3;

    public static final int NUM_0 = 0;

    public static final int NUM_28 = 28;

    public static final int NUM_2 = 2;

    public static final int NUM_4 = 4;

    /**
     * Same value as NUM_1, and NUM_1_ALT2 repeats it again, so changing one of the three does not
     * change the others.
     */
    public static final int NUM_1_ALT = 1;

    public static final int NUM_1_ALT2 = 1;

    public static final int NUM_22 = 22;

    /**
     * Equal to NUM_0, just as NUM_6_ALT equals NUM_6.
     */
    public static final int NUM_0_ALT = 0;

    public static final int NUM_7 = 7;

    public static final int NUM_6 = 6;

    public static final int NUM_8 = 8;

    public static final int NUM_15 = 15;

    public static final int NUM_6_ALT = 6;

    /**
     * The TEXT constants are decoded in declaration order during class initialization, so a
     * failing decode fails the first use of any TEXT constant or method here.
     */
    public static final String TEXT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same int for every amount.
     */
    public static int fingerprintFromDouble(double amount) {
        return 1540071066;
    }

    /**
     * Returns the same long whatever id and action are, null included.
     */
    public static long fingerprintFromLong(long id, String action) {
        return 4787065063964468552L;
    }
}
