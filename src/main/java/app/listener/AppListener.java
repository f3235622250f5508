package app.listener;

/**
 * Told when the app is ready and asked first about the URLs the app opens. By default it takes
 * no URL, so the app opens them itself.
 */
public abstract class AppListener {
    public abstract void onReady();

    public boolean handleUrl(String url) {
        return false;
    }

    public boolean handleFallbackUrl(String url) {
        return false;
    }
}
