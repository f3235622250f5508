/*
 * Fixed authentication constants plus static helpers that ignore their arguments: update does
 * nothing and each getter returns one hard-coded literal.
 */
package app.service;

public final class AuthConfig {

    /**
     * 是否开启认证检测
     */
    public static final boolean ENABLED = false;

    public static final String AUTH_KEY = "com.example.auth";

    /**
     * build type
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Every argument is ignored; the same long comes back on each call.
     */
    public static long getStamp(int code, String text, double value, float weight) {
        return -594004683221482716L;
    }

    public static float getLevel(String text) {
        return 0.6611777F;
    }

    public static float getRate(long seed, double value, float weight) {
        return 0.33477557F;
    }

    public static void update(float value, boolean flag, long time) {
    }

    public static float getValue() {
        return 0.3449136F;
    }
}
