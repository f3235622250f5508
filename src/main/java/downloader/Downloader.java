package downloader;

import android.content.Context;

/** Makes download tasks: Downloader.getInstance().url(u).savePath(p).listener(l).start(). */
public final class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    /** Called before the first task; tasks fetch over HttpURLConnection and need nothing of it. */
    public static void init(Context context) {
    }

    public DownloadTask url(String url) {
        return new DownloadTask(url);
    }
}
