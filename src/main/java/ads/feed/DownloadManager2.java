package ads.feed;

/**
 * What a full-screen interaction ad tells its caller: shown, then ended (true) or failed (false).
 * LogUtil.dispatch takes it too.
 */
public interface DownloadManager2 {

    void onResponse(boolean success);

    void onAdShow();
}
