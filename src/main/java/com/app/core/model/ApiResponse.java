/*
 * Generic response envelope: a status code and msg, a payload of type T in model, and a UserInfo
 * in ext, all kept in public fields that callers or a deserializer set directly.
 */
package com.app.core.model;

public class ApiResponse<T> {
    public String msg;
    public UserInfo ext;
    public T model;

    public int status;

    public static int parseCode(String value, boolean flag) {
        return 1113038335;
    }

    public static void checkRange(long start, long end) {
    }

    public static long getTimeout(float start, float end, boolean input4) {
        return -3123752240637500454L;
    }

    public static double getRate() {
        return 0.11271053742401937;
    }

    public static long getDelay(int input1, float input2, boolean input3) {
        return 426699763214324314L;
    }

}
