/*
 * Checks the incoming-call show. CallListener is registered, started by an EventDispatcher event,
 * and then fed phone-state broadcasts for a ringing number. It looks for a show saved for that
 * number, then for the cached default show. When it finds one, a view is added to the window
 * manager and a MediaPlayer plays the show's video. The test reads overlays from the WindowManager
 * shadow and played sources from a list filled by a MediaPlayer create listener.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.LocalMediaRecord;
import app.events.EventData;
import bus.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CallListenerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows of the MediaPlayers created during the test, in creation order; the last one belongs
     * to the most recent show.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    private List<View> overlays() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        // The shadow lists the views added to the window manager; an empty list means nothing is
        // drawn over the screen.
        return windows.getViews();
    }

    private void ring(String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Idles the main looper so the receiver's work, including any overlay and playback, has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String video(String name) {
        String path = new File(app.getCacheDir(), name).getPath();
        // Registers media 1000 ms long with no preparation delay at this path, so the shadow
        // player can prepare it; the file itself is never written.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return path;
    }

    private DataSource lastPlayed() {
        return players.get(players.size() - 1).getDataSource();
    }

    @Test
    public void aRingingNumberGetsItsOwnShowElseTheDefaultShowElseNone() {
        String own = video("own.mp4");
        String fallback = video("default.mp4");
        // Set before any ring so that every player created afterwards is captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SessionManager.getInstance().init(app, "call_show.db");
        new CallListener(app).register();
        // The listener is registered first and the start event is posted after, both before the
        // first ring.
        EventDispatcher.getInstance().post(new EventData(EventData.EVENT_START_CALL_LISTENER, null));

        ring("13800000000");
        assertTrue("no show set: nothing over the screen", overlays().isEmpty());

        // The number's own show goes into the repository and a default show with a null number
        // goes into the cache; with both present, the next ring has to choose the number's own
        // show.
        PhoneRecordRepository.insert(app, new LocalMediaRecord(null, "13800000000", own, null));
        UnknownPhoneCache.getInstance().save(new LocalMediaRecord(null, null, fallback, null));
        ring("13800000000");
        assertFalse(overlays().isEmpty());
        assertEquals(DataSource.toDataSource(own), lastPlayed());

        // This number has no show of its own, so the ring falls back to the cached default video.
        ring("13900000000");
        assertEquals(DataSource.toDataSource(fallback), lastPlayed());
    }
}
