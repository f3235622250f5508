/*
 * Stores and reads the app's settings as typed key-value pairs in a single private
 * SharedPreferences file. Every accessor goes through prefs, so any Context of the app reaches the
 * same data. Writes use apply. Reads return the caller's default, or null, false or 0 in the
 * shorter overloads, when the key is absent.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file.
 */
public final class QfqPreferencesUtil {

    /**
     * Renaming this points every reader at a new, empty file, and values stored under the old name
     * stop being seen.
     */
    private static final String FILE_NAME = "qfq_preferences";

    private QfqPreferencesUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context resolves to the same file whatever Context the caller holds; a
        // null context throws here, since it is dereferenced at once.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values before returning and writes to disk later, so a get
        // right after a put already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * A key stored as another type makes this throw ClassCastException instead of returning the
     * default; the other getters behave the same way.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void remove(Context context, String key) {
        // After removal every getter returns its default for this key.
        prefs(context).edit().remove(key).apply();
    }
}
