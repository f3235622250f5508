/*
 * Fetches one URL into a file. savePath and listener are set through the chained setters before
 * start runs the transfer on a new thread named "download". run checks the status, creates the
 * parent folder, and streams the body in chunks of up to 8192 bytes. It posts each event to the
 * main looper, and the listener is read only when the event is delivered there.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One file fetched over HTTP to a local path on a worker thread; the listener hears the start,
 * the progress and the end (completed or error) on the main thread.
 */
public class DownloadTask {

    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String savePath;
    private DownloadListener2 listener;

    DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadTask listener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        new Thread(this::run, "download").start();
    }

    private void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, for example 404, becomes an IOException and ends in
            // onError without writing a file.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            File file = new File(savePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // getContentLength is -1 when the server sends no length; the fourth argument is then
            // 0 while total stays -1, and onProgress also receives -1 as its total.
            post(l -> l.onStart(this, file.getName(), true, Math.max(total, 0), total));
            int done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Copied into an effectively final local so each posted lambda keeps its own
                    // count; after chunks of 8192 and 100 bytes the offsets sent are 8192 then
                    // 8292.
                    int offset = done;
                    post(l -> l.onProgress(this, offset, total));
                }
            }
            post(l -> l.onCompleted(this));
        } catch (IOException | RuntimeException e) {
            post(l -> l.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private interface Event {
        void send(DownloadListener2 listener);
    }

    private void post(Event event) {
        main.post(() -> {
            if (listener != null) {
                event.send(listener);
            }
        });
    }
}
