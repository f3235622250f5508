package app.drama.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.CalendarEventsTest.DeviceCalendar;
import app.drama.SignedInViewer;
import app.feed.UserCenterManager;
import host.AppHost;
import server.AppServer;
import server.routes.DramaRoutes;

/** The server's calendar campaign: once the user may be reminded, the start writes a week of reminders into the calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRemindersTest {

    // Up before the app starts, as the app's server is.
    private static final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void startServer() throws Exception {
        DramaRoutes.calendarCampaign(true);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        DramaRoutes.calendarCampaign(false);
        server.stop();
    }

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void theStartWritesAWeekOfRemindersIntoTheGrantedCalendar() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        ContentValues phone = new ContentValues();
        phone.put("name", "phone");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.insert(CalendarContract.Calendars.CONTENT_URI, phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        SignedInViewer.passNewcomerPopups(host);
        // The reminders wait for the check-in feed's answer (memberStatus). In this app only the
        // check-in dialog opened without fresh data asks for it, and nothing opens it so: the test
        // asks as that dialog does (see the README).
        UserCenterManager.getInstance().navigateForResult(null, 0);
        SignedInViewer.waitFor(host, () -> MMKV.defaultMMKV().decodeBool("insert_register_calenar7"));

        Cursor events = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{"title", "dtstart"}, null, null, "dtstart");
        assertEquals(7, events.getCount());
        events.moveToPosition(1);
        assertTrue(events.getString(0), events.getString(0).contains("累积打卡2就能领2元"));
        long second = events.getLong(1);
        events.moveToPrevious();
        assertEquals(24 * 60 * 60 * 1000L, second - events.getLong(1));
        events.close();
    }
}
