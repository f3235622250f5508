/*
 * Checks that DownloadHelper.download puts a file at the given target path and reports that path
 * through the callback. It covers two sources: an http address served by a JDK HttpServer on the
 * loopback interface, and a file inside the folder passed to LocalDialerCache.configure, which is
 * copied rather than fetched. Every test records callbacks into the shared result array and then
 * polls with awaitResult. The last test first leaves an empty file at the target and expects the
 * copy to replace it.
 */
package app.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.dialer3.LocalDialerCache;
import callback.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    /**
     * Slot 0 gets the success path and slot 1 gets the failure reason prefixed with "failed:";
     * both stay null until a callback runs. JUnit builds a fresh instance for each test, so
     * results never carry over between tests.
     */
    private final String[] result = new String[2];

    private DownloadCallback recorder() {
        return new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                result[0] = path;
            }

            @Override
            public void onFailure(String reason) {
                result[1] = "failed:" + reason;
            }
        };
    }

    private void awaitResult() throws InterruptedException {
        // Polls at most 200 times at 20 ms, about 4 seconds, and stops at the first callback. On
        // timeout it returns quietly, so a missing callback shows up as a null in the assertions.
        for (int i = 0; i < 200 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(20);
            // Runs tasks posted to the paused Robolectric main looper, so a callback the helper
            // posts to the main thread is delivered during the wait.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void downloadsTheFileToTheGivenPath() throws Exception {
        byte[] body = "ring ring".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort(). A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/bell.aac", exchange -> {
            // The declared length matches the body exactly: 9 bytes for "ring ring".
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            // The http address lies outside this local_dialer folder, unlike the sources of the
            // two tests below.
            LocalDialerCache.configure(false, new File(app.getCacheDir(), "local_dialer").getPath());
            // The test never creates the bells folder, so this passes only if download makes the
            // parent directory itself.
            File target = new File(app.getCacheDir(), "bells/bell.aac");

            new DownloadHelper().download(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/bell.aac",
                    target.getPath(), recorder());
            awaitResult();

            assertEquals(target.getPath(), result[0]);
            assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        } finally {
            // stop(0) closes at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void aFileOfTheLocalShowCacheIsCopiedNotFetched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File cache = new File(app.getCacheDir(), "local_dialer");
        LocalDialerCache.configure(false, cache.getPath());
        File source = new File(cache, "show1.mp4");
        // mkdirs also creates the configured cache folder, which must exist before the source can
        // be written.
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        File target = new File(app.getCacheDir(), "copy/show1.mp4");

        new DownloadHelper().download(app, source.getPath(), target.getPath(), recorder());
        awaitResult();

        assertEquals(target.getPath(), result[0]);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void anEmptyLeftoverAtTheTargetIsReplacedByTheLocalCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File cache = new File(app.getCacheDir(), "local_dialer");
        LocalDialerCache.configure(false, cache.getPath());
        File source = new File(cache, "show2.mp4");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), new byte[]{4, 5});
        File target = new File(app.getCacheDir(), "copy/show2.mp4");
        target.getParentFile().mkdirs();
        // The target already exists with length 0; the assertion below requires its contents to
        // become the source's 2 bytes.
        target.createNewFile(); // left by an earlier attempt that stopped

        new DownloadHelper().download(app, source.getPath(), target.getPath(), recorder());
        awaitResult();

        assertEquals(target.getPath(), result[0]);
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(target.toPath()));
    }
}
