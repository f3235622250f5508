package app.common;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String BUILD_TYPE = "release";

    public static long getBuildStamp() {
        return 7759662605725499800L;
    }

    public static boolean checkFlag(float input, int level, String tag) {
        return false;
    }
}
