package app.ads;

/** What the app does around a WeChat share. */
public final class AppInfo2 {

    private AppInfo2() {
    }

    /** A red-packet share first copies its text to the clipboard, so it can be pasted in WeChat. */
    public static boolean shouldCopyShareText() {
        return true;
    }
}
