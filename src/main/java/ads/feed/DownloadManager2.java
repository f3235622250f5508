package ads.feed;

/**
 * The download handle that LogUtil.dispatch takes.
 */
public class DownloadManager2 {
}
