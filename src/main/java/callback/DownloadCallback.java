package callback;

/**
 * The end of a DownloadHelper download: the local path of the file, or the reason it failed
 * ("denied" when the storage permission was refused, else null or empty).
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String reason);
}
