/*
 * Runs RingtoneDownloadActivity end to end. A JDK HttpServer on the loopback address serves a
 * small ring file, and MediaStoreProvider records what the app inserts into the media store.
 * AppHost starts the screen with a url and a name. One path has the media permissions already
 * granted; the other grants them after the prompt. Both must end on RingtoneResultActivity with
 * the file in the app's ring folder, flagged as a ringtone and set as the system ringtone.
 */
package ringtone.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import com.brivatra.main.AppResources;
import host.AppHost;
import host.DeviceContentProvider;

@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadActivityTest {

    /** The phone's media store: files it is told of get an id, and audio files say so. */
    public static class MediaStoreProvider extends DeviceContentProvider {
        /**
         * Static so the test can read what the app inserted. Because it outlives each test,
         * serveTheRing clears it.
         */
        public static final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor with the requested columns, so no existing media matches any query.
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as audio.
            return "audio/aac";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // Ids start at 1 and follow insert order. The first insert gets /1, which the ringtone
            // setting is checked against.
            return ContentUris.withAppendedId(uri, inserted.size());
        }
    }

    private final byte[] body = "ring ring".getBytes();
    private HttpServer server;

    @Before
    public void serveTheRing() throws Exception {
        // Port 0 lets the system pick a free port. The loopback address makes SystemDownloads
        // fetch the file rather than leave it pending.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rain.aac", exchange -> {
            // Status 200 with a declared length of 9, the byte count of the body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        MediaStoreProvider.inserted.clear();
        // Registers the provider under the media store authority so the app's resolver calls reach
        // it.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Activity downloadTheRing(AppHost host) throws Exception {
        // Extras use the key=value;key=value form, here url pointing at the local server and
        // name=Rain.
        return host.start(AppHost.screenIntent(RingtoneDownloadActivity.class.getName(),
                "url=http://127.0.0.1:" + server.getAddress().getPort() + "/rain.aac;name=Rain"));
    }

    private static void assertTheRingIsSet(AppHost host) throws Exception {
        // Steps the host until the result screen is on top. If it never gets there, the next
        // assert reports the actual top activity.
        host.settleUntil(() -> host.top() instanceof RingtoneResultActivity);
        Application app = RuntimeEnvironment.getApplication();
        Activity result = host.top();
        assertTrue(String.valueOf(result), result instanceof RingtoneResultActivity);
        assertEquals("铃声设置成功！", ((TextView) result.findViewById(AppResources.id.tv01)).getText().toString());
        ContentValues ring = MediaStoreProvider.inserted.get(0);
        // The file must land under Download/<package>/ring/ as Rain.aac.
        assertTrue(ring.getAsString(MediaStore.Audio.Media.DATA).endsWith("/Download/" + app.getPackageName() + "/ring/Rain.aac"));
        assertTrue(ring.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        // The system ringtone must point at the uri the provider returned, ending in /1 for the
        // first insert.
        assertTrue(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE).endsWith("/1"));
    }

    @Test
    public void aRingFromTheCatalogueIsDownloadedSetAsRingtoneAndTheResultShown() throws Exception {
        // All three permissions are granted up front, so no prompt is expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_SETTINGS);
        AppHost host = new AppHost();
        downloadTheRing(host);

        assertTheRingIsSet(host);
    }

    @Test
    public void afterThePermissionPromptTheSystemDownloadsTheRing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only WRITE_SETTINGS is granted, which leaves the media permissions to the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        AppHost host = new AppHost();
        Activity prompt = downloadTheRing(host);

        // the user allows the media permissions the prompt asks for (0: granted)
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // Permissions are granted before the result is delivered, so any check the activity makes
        // on the result sees them granted.
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        assertTheRingIsSet(host);
        // On this path the ring goes through DownloadManager. Request 0 must target the same ring
        // file.
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/ring/Rain.aac"));
    }
}
