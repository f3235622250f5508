package ringtone.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        public static final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/aac";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return ContentUris.withAppendedId(uri, inserted.size());
        }
    }

    @Test
    public void aRingFromTheCatalogueIsDownloadedSetAsRingtoneAndTheResultShown() throws Exception {
        byte[] body = "ring ring".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rain.aac", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MediaStoreProvider.inserted.clear();
            Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.WRITE_SETTINGS);
            AppHost host = new AppHost();
            host.start(AppHost.screenIntent(RingtoneDownloadActivity.class.getName(),
                    "url=http://127.0.0.1:" + server.getAddress().getPort() + "/rain.aac;name=Rain"));
            for (int i = 0; i < 100 && !(host.top() instanceof RingtoneResultActivity); i++) {
                Thread.sleep(20);
                host.settle();
            }

            Activity result = host.top();
            assertTrue(result instanceof RingtoneResultActivity);
            assertEquals("铃声设置成功！", ((TextView) result.findViewById(AppResources.id.tv01)).getText().toString());
            ContentValues ring = MediaStoreProvider.inserted.get(0);
            assertTrue(ring.getAsString(MediaStore.Audio.Media.DATA).endsWith("/Download/" + app.getPackageName() + "/ring/Rain.aac"));
            assertTrue(ring.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
            assertTrue(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE).endsWith("/1"));
        } finally {
            server.stop(0);
        }
    }
}
