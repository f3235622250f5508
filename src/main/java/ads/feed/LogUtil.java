/*
 * Static logging helpers; reportError, flush and dispatch have empty bodies, and buildTag returns
 * a constant.
 */
package ads.feed;

public final class LogUtil {

    public static void reportError(int errorCode, String message) {
    }

    public static String buildTag(float ratio, boolean isRed, double blueLimit) {

        return "iscow";
    }

    public static void flush() {
    }

    public static void dispatch(DownloadManager2 dm) {
    }
}
