/*
 * Holds app-wide string and number constants, most of them produced when the class initializes by
 * passing byte-array pairs to StringDecoder.decode, plus a few literal addresses and helpers that
 * return fixed values. Fields are set in textual order, and the static block then fills CONST_23
 * to CONST_29, so those seven are null until initialization finishes. The literal String and int
 * constants at the end are compile-time constants, so javac copies them into every class that uses
 * them. The decoded fields are read at run time, and reading one makes this class initialize
 * first.
 */
package app.util3;

import strings.StringDecoder;

public class Constants {

    /**
     * Each decoded value is computed once, during class initialization. If StringDecoder throws
     * here, initialization fails, and every later use of Constants throws NoClassDefFoundError.
     */
    public static final String VALUE_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VALUE_06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String VALUE_07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Ignores both arguments and returns the same int on every call.
     */
    public static int computeChecksum(int value, String token){
        return -812655892;
    }

    public static double getFactor(float v){
        return 0.9809388904280655;
    }

    public static String buildHeader(float o, long j){
        return "";
    }

    public static String getSalt(){
        return "";
    }

    public static void applyDelay(float i){}

    public static final String CONST_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike the fields above it, CONST_22 is not final, so any class can reassign it after
     * initialization.
     */
    public static String CONST_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String CONST_23;
    public static String CONST_24;
    public static String CONST_25;
    public static String CONST_26;
    public static String CONST_27;
    public static String CONST_28;
    public static String CONST_29;

    static {
        // Runs once, after all field initializers above it. It calls two helpers and discards
        // their results, then assigns CONST_23 to CONST_29 in order.
        computeChecksum(1027182786, "");
        CONST_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        CONST_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        CONST_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        CONST_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        CONST_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildHeader(0.03301555F, 5136514239032082006L);
        CONST_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        CONST_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Compile-time constant, so callers get 76 inlined and must be recompiled if it changes.
     */
    public static final int LIMIT = 76;

    // 反馈等网页的地址
    public static final String BASE_URL = "https://web3.example/";

    // 用户接口的地址：默认，及配置就绪后
    public static final String DEFAULT_HOST = "https://main.example/";
    /**
     * Both hosts are plain literals, and nothing in this class picks between them; the caller
     * decides which one applies.
     */
    public static final String READY_HOST = "https://main.example/v2/";

    // 网页标签的首页：正式，及测试
    public static final String DEFAULT_URL = "https://web.example/";
    public static final String DEBUG_URL = "https://web.test.example/";
}
