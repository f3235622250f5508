/*
 * Checks CalendarEvents against a calendar content provider registered under the platform calendar
 * authority. Adding an event puts it into the one calendar that exists, with an alert reminder at
 * zero minutes, and adding the same event again still leaves one row. Deleting by the event's
 * location removes both the event and its reminder. The provider keeps three tables in an
 * in-memory SQLite database and picks the table from each URI's first path segment.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarEventsTest {

    /** The device calendar: calendars, events and reminders tables in memory. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Package-visible so the test can seed and inspect rows directly, bypassing the provider's
         * URIs.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives only as long as this provider
            // instance.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, dtstart INTEGER, dtend INTEGER,"
                    + " title TEXT, description TEXT, eventLocation TEXT, eventTimezone TEXT)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
            return true;
        }

        private String table(Uri uri) {
            return uri.getPathSegments().get(0);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only values whose keys are columns of the target table are kept, so extra fields a
            // caller sets do not make the insert fail.
            ContentValues kept = new ContentValues();
            // LIMIT 0 returns no rows but still exposes the table's column names for the filter
            // below.
            Cursor columns = db.rawQuery("SELECT * FROM " + table(uri) + " LIMIT 0", null);
            for (String key : values.keySet()) {
                if (columns.getColumnIndex(key) >= 0) {
                    kept.put(key, values.getAsString(key));
                }
            }
            columns.close();
            // The new row id is appended to the URI, which is how a caller learns the inserted
            // event's id.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), "_id", kept));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void eventGoesIntoTheCalendarFoundWithAnAlertAndLeavesByItsLocation() {
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        calendar.db.execSQL("INSERT INTO calendars (_id, name) VALUES (7, 'existing')");
        Context context = RuntimeEnvironment.getApplication();

        assertTrue(CalendarEvents.addEvent(context, "Drama", "Episode 3 is out", 1000L, 2000L, "drama://3"));
        // The second identical add must still return true without adding a second event, as the
        // count of one below checks.
        assertTrue(CalendarEvents.addEvent(context, "Drama", "Episode 3 is out", 1000L, 2000L, "drama://3"));

        Cursor events = calendar.db.rawQuery("SELECT _id, calendar_id FROM events", null);
        assertEquals(1, events.getCount());
        events.moveToFirst();
        // Calendar 7 is the only one seeded, so the event must land there.
        assertEquals(7, events.getInt(1));
        long eventId = events.getLong(0);
        events.close();
        Cursor reminders = calendar.db.rawQuery("SELECT event_id, minutes, method FROM reminders", null);
        reminders.moveToFirst();
        assertEquals(eventId, reminders.getLong(0));
        assertEquals(0, reminders.getInt(1));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, reminders.getInt(2));
        reminders.close();

        assertTrue(CalendarEvents.deleteEvents(context, "drama://3"));
        assertEquals(0, calendar.db.rawQuery("SELECT * FROM events", null).getCount());
        assertEquals(0, calendar.db.rawQuery("SELECT * FROM reminders", null).getCount());
    }
}
