/*
 * Share helpers that ignore their arguments: the channel getter returns one fixed string,
 * isShareEnabled returns true, and the name getter returns the interface's name.
 */
package app.context;

public final class ShareUtilG {
    public static String getShareServiceName(ShareService service) {
        return ShareService.class.getName();
    }

    public static String getShareChannel(int code, long id, double userId, String env) {
        return "qucklxmmkh";
    }

    public static boolean isShareEnabled(int flags, double fee, int duration) {
        return true;
    }
}
