/*
 * Hands a URL to the system DownloadManager, saving into the app-specific external Downloads
 * directory under the URL's last path segment. A file already there under that name is deleted
 * first. If that deletion fails, nothing is queued. A null context, an empty URL or any exception
 * ends the call silently, with no result reported.
 */
package app.util3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadEnqueuer {
    public static void enqueueDownload(Context context, String downloadUrl) {
        if (context == null || TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            changed(-1087245697, "", 1920915849, 0.46104813F);
            String fileName = uri.getLastPathSegment();
            File outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // Stops rather than queue a download next to a file of the same name that could not be
            // removed.
            if (outputFile.exists() && !outputFile.delete()) {
                changed(2034669044, "", -590645581, 0.8788941F);
                return;
            }
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            update(false, 0.6363698F);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);
        } catch (Exception ignored) {
            return;
        }
        update(false, 0.85784817F);
    }

    /**
     * update and changed ignore their arguments and return fixed values.
     */
    public static long update(boolean flag, float value) {
        return 5999514465771256952L;
    }

    public static String changed(int count, String label, int seed, float factor) {
        return "";
    }
}
