/*
 * Holds fixed release constants and static helpers that ignore their arguments: report does
 * nothing, and getWeight and getRatio each return one fixed literal.
 */
package app.crash;

public final class BuglyConfig {

    /**
     * 是否开启调试
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * build type
     */
    public static final String BUILD_TYPE = "release";

    public static final String APP_ID = "com.example.bugly";

    public static void report(long time, boolean flag) {
    }

    /**
     * Returns the same literal for every input.
     */
    public static float getWeight(String text, boolean flag, String first, String second) {
        return 0.28592682F;
    }

    public static double getRatio(int code, String text, double value, String extra) {
        return 0.2531591742145891;
    }
}
