package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The system download service's part for the downloads the app hands DownloadManager: a request
 * for an address on this machine is fetched to its destination file, marked successful or failed
 * in what DownloadManager.query answers, and announced with ACTION_DOWNLOAD_COMPLETE to the app;
 * other addresses wait, pending, as without a network.
 */
final class SystemDownloads {

    private SystemDownloads() {
    }

    /** Runs the requests enqueued since the last call; true when one has ended. */
    static boolean run() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        boolean ended = false;
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
                if (request.getStatus() != 0) {
                    continue;
                }
                if (!isLoopback(request.getUri())) {
                    request.setStatus(DownloadManager.STATUS_PENDING);
                    continue;
                }
                request.setStatus(fetch(request) ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
                app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        .setPackage(app.getPackageName())
                        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
                ended = true;
            }
        }
        return ended;
    }

    private static boolean isLoopback(Uri uri) {
        String host = uri.getHost();
        return host != null && (host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]"));
    }

    private static boolean fetch(ShadowDownloadManager.ShadowRequest request) {
        File target = new File(request.getDestination().getPath());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return false;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } finally {
                connection.disconnect();
            }
            request.setTotalSize(target.length());
            request.setBytesSoFar(target.length());
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
