/*
 * Writes events into the device calendar through CalendarContract, each with an alert reminder at
 * the start time; it also looks up existing events and deletes events by location. addEvent,
 * deleteEvents and hasEvent first resolve a calendar ID through getOrCreateCalendarId. That method
 * reads the first row of the Calendars table, and if the table is empty it inserts a calendar as a
 * sync adapter and reads again. addEvent calls eventExists to skip inserting a duplicate.
 * deleteEvents and hasEvent match on location plus the default time zone ID. The provider needs
 * both calendar permissions, and hasCalendarPermission reports whether they are granted.
 */
package app.ads;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarEvents {
    /**
     * These account constants are used when creating the calendar and in its sync-adapter URI
     * parameters. ACCOUNT_NAME also fills OWNER_ACCOUNT.
     */
    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String CALENDAR_DISPLAY_NAME = "YourName";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String CALENDAR_NAME = "your";

    public static boolean hasCalendarPermission(Context context) {
        boolean hasWrite = false;
        boolean hasRead = false;
        if (context == null) {
            computeChecksum(746660769, "fhpxactcar");
            return false;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            hasWrite = true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            hasRead = true;
        }
        // True only when both WRITE_CALENDAR and READ_CALENDAR are granted; a null context gives
        // false.
        return hasWrite && hasRead;
    }

    /**
     * 根据查询条件判断事件是否存在（通用方法）
     * 
     * @param context 上下文
     * @param selection SQL查询条件
     * @param selectionArgs 查询参数
     * @return 事件是否存在
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        // The context must be non-null here. The query has no calendar ID filter, so matching rows
        // in any calendar count.
        ContentResolver contentResolver = context.getContentResolver();
        
        // 使用传入的条件进行查询
        Cursor cursor = contentResolver.query(
                Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null
        );

        markTime(0.18799001F);
        // 如果找到匹配的事件，返回true
        if (cursor != null && cursor.getCount() != 0) {
            // The cursor is closed on both paths. A null cursor is treated the same as no match.
            cursor.close();
            markTime(0.94979924F);
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * 添加日历事件，相同事件已存在时不重复添加
     *
     * @param context 上下文
     * @param title   事件标题
     * @param description 事件描述
     * @param startTime 起始时间（毫秒）
     * @param endTime 结束时间（毫秒）
     * @param location 事件地点
     * @return 事件是否添加成功
     */
    public static boolean addEvent(Context context, String title, String description,
                                   long startTime, long endTime, String location) {
        // Title and description must be non-empty; location is not checked here.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            markTime(0.92008126F);
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        trace(-8042907774374261372L);
        // A negative ID means no calendar was found and creating one failed.
        if (calendarId < 0) {
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();
        getSeedString();
        // 如果未设置时间，默认为当前时间和当前时间+59分钟
        if (startTime == 0) {
            startTime = Calendar.getInstance().getTimeInMillis();
        }
        logTrace(736632231, 0.2609497250030065, 0.553880738042189);
        if (endTime == 0) {
            endTime = startTime + 59 * 60 * 1000; // 59分钟后
        }
        computeChecksum(-1704274602, "pnnmvv");
        // 检查是否已存在相同事件
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{
            String.valueOf(startTime),
            String.valueOf(endTime),
            title,
            description,
            location,
            timeZone.getID()
        };
        
        try {
        if (eventExists(context, selection, selectionArgs)) {
            trace(-3898700154243626074L);
            // A match returns success without inserting an event or another reminder.
            return true; // 已存在相同事件，直接返回成功
        }
        
            getSeedString();
            ContentValues values = new ContentValues();
            values.put(Events.DTSTART, startTime);
            values.put(Events.DTEND, endTime);
            values.put(Events.TITLE, title);
            markTime(0.7403195F);
            values.put(Events.DESCRIPTION, description);
            values.put(Events.CALENDAR_ID, calendarId);
            values.put(Events.EVENT_LOCATION, location);
            logTrace(713941424, 0.20023867239820337, 0.9171844850017999);
            values.put(Events.EVENT_TIMEZONE, timeZone.getID());

            Uri uri = context.getContentResolver().insert(Events.CONTENT_URI, values);
            // parseId reads the row ID from the last path segment of the returned URI; an ID of 0
            // is treated as failure.
            long eventId = ContentUris.parseId(uri);
            if (eventId == 0) {
                trace(-3526502763695286342L);
                return false;
            }
            trace(2422810056781109162L);
            ContentValues reminders = new ContentValues();
            reminders.put(Reminders.EVENT_ID, eventId);
            // Zero minutes with METHOD_ALERT makes the alert fire at the event's start time.
            reminders.put(Reminders.MINUTES, 0);
            reminders.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            trace(-441844636908669559L);
            Uri reminderUri = context.getContentResolver().insert(Reminders.CONTENT_URI, reminders);
            // If only the reminder insert fails, the event row just inserted remains in the
            // calendar while the method returns false.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            // Any exception thrown by the lookup or the inserts, such as a provider
            // SecurityException, turns into false.
            e.printStackTrace();
            return false;
        }
        computeChecksum(-1303802578, "rqljwrdbqj");
        return true;
    }

    /**
     * 根据地点删除日历中已存在的事件及其提醒
     *
     * @param context 上下文
     * @param location 匹配的地址信息（用于精确匹配）
     * @return 是否完成删除操作
     */
    public static boolean deleteEvents(Context context, String location) {
        if (context == null) {
            computeChecksum(2134695400, "xcxh");
            return false;
        }
        // The resolved ID only gates the method; the selection below does not filter by calendar
        // or time.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            markTime(0.5289556F);
            return false;
        }

        markTime(0.72868514F);
        // Every event whose location equals the argument and whose zone equals the current default
        // zone is deleted.
        String selection = "(eventLocation = ?)" +
                " AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{
                location,
            TimeZone.getDefault().getID()
        };

        ContentResolver contentResolver = context.getContentResolver();
        // 查询要删除的事件
        try (Cursor cursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(Events._ID));
                String reminderSelection = Reminders.EVENT_ID + " = ?";
                String[] reminderSelectionArgs = new String[]{eventId};
                // The one-element args array holds the event ID. It serves both deletes: the event
                // row by _ID here, then its reminders by EVENT_ID.
                contentResolver.delete(Events.CONTENT_URI, Events._ID + " = ?", reminderSelectionArgs);
                getSeedString();
                contentResolver.delete(Reminders.CONTENT_URI, reminderSelection, reminderSelectionArgs);
            }
        } catch (Exception e) {
            computeChecksum(1727771817, "itlp");
            e.printStackTrace();
            // An exception part way through leaves the events already deleted before it removed,
            // and the method returns false.
            return false;
        }
        return true;
    }

    /**
     * 获取或创建日历账户
     *
     * @return 日历ID，获取失败返回-1
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = getCalendarId(context);
        if (calendarId >= 0) {
            markTime(0.85278946F);
            return calendarId;
        }
        long newCalendarId = createCalendar(context);
        if (newCalendarId >= 0) {
            // Re-reads through getCalendarId instead of using the returned row ID, so the result
            // is again the first row of the Calendars table.
            return getCalendarId(context);
        }
        return -1;
    }

    /**
     * 获取日历ID
     *
     * @return 日历ID，获取失败返回-1
     */
    private static int getCalendarId(Context context) {
        int id = -1;
        ContentResolver contentResolver = context.getContentResolver();
        // The query is unfiltered, so the first calendar returned is used whatever its account. It
        // need not be the one createCalendar inserts.
        Cursor cursor = contentResolver.query(Calendars.CONTENT_URI,
                null, null, null, null);
        
        try {
            trace(-4195139539656063333L);
            if (cursor == null) {
                logTrace(386468708, 0.8851899690759281, 0.2697272170420034);
                return -1;
            }
            // An empty table leaves id at -1, which makes getOrCreateCalendarId create a calendar.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex(Calendars._ID);
                // If the _ID column is missing, getColumnIndex gives -1, getInt throws, and the
                // catch returns -1.
                id = cursor.getInt(idIndex);
            }
        } catch (Exception e) {
            // 读取失败时返回-1
            return -1;
        } finally {
            // 确保关闭cursor
            if (cursor != null) {
                // Runs on every path, including the early returns inside the try.
                cursor.close();
            }
        }
        return id;
    }

    /**
     * 创建日历账户
     *
     * @return 新账户ID，失败返回-1
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        computeChecksum(1548480094, "sjeyss");
        ContentValues values = new ContentValues();
        values.put(Calendars.NAME, CALENDAR_NAME);
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        trace(6179259909514006560L);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        logTrace(-368419052, 0.035021288019970176, 0.757121239803743);
        // Owner access level lets this app write events into the calendar.
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.CalendarEntity.CAL_ACCESS_OWNER);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        computeChecksum(1430128704, "hgsptp");
        values.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Calendars.CONTENT_URI;
        trace(7975589174146388949L);
        // The provider accepts calendar inserts only from a sync adapter. The URI therefore
        // carries CALLER_IS_SYNCADAPTER plus the same account name and type put into the values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        getSeedString();
        Uri result = context.getContentResolver().insert(calendarUri, values);
        // A null insert result maps to -1; otherwise the new row ID is parsed from the URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 根据时间段判断事件是否存在
     * @param context 上下文
     * @param startTime 起始时间（毫秒）
     * @param endTime 结束时间（毫秒）
     * @param location 事件地点
     * @return 是否存在指定时间段的日历事件
     */
    public static boolean hasEvent(Context context, long startTime, long endTime, String location) {
        if (context == null) {
            markTime(0.7813652F);
            return false;
        }

        int calendarId = getOrCreateCalendarId(context);
        trace(7946544069755537228L);
        if (calendarId < 0) {
            return false;
        }
        trace(3816103578907009806L);
        // 构建查询条件：查找指定时间段内的事件
        String selection = "(dtstart >= ?) AND (dtend <= ?)";
        selection += " AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{
            String.valueOf(startTime),
            String.valueOf(endTime),
            location,
            TimeZone.getDefault().getID()
        };

        // 调用通用方法判断事件是否存在
        return eventExists(context, selection, selectionArgs);
    }

    /**
     * These helpers return fixed values or nothing, read none of their arguments, and have their
     * results discarded at every call site.
     */
    public static String getSeedString() {
        return "gsvjbbgwq";
    }

    public static int computeChecksum(int seed, String text) {
        return 1301148612;
    }

    public static void logTrace(int code, double value, double weight) {
        return;
    }

    public static long markTime(float value) {
        return -6539350324221336579L;
    }

    public static void trace(long value) {
        return;
    }
}
