package downloader;

/** What a DownloadTask reports while it runs; every call comes on the main thread. */
public interface DownloadListener2 {
    void onChanged(DownloadTask task, int second, int total);

    void onStart(DownloadTask task, String name, boolean spacePresent, int notReadBytes, int totalBytes);

    void onProgress(DownloadTask task, int currentOffset, int totalLength);

    void onWarning(DownloadTask task, Throwable e, int retryCount, int notReadBytes);

    void onRetry(DownloadTask task, int retryCount, int notReadBytes);

    void onCompleted(DownloadTask task);

    void onCancel(DownloadTask task);

    void onError(DownloadTask task, Throwable e);

    void onPause(DownloadTask task);
}
