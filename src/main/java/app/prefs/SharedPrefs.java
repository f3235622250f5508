/*
 * Static wrappers over private-mode (mode 0) SharedPreferences: putAll writes every map entry as a
 * string and commits once, and getString2 reads one key with a default. Neither checks for a null
 * context, so callers must.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class SharedPrefs {

    public static void putAll(Context context, String preferFile, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferFile, 0).edit();
        if (editor != null) {
            Set<String> keys = values.keySet();
            for (String key : keys) {
                String value = values.get(key);
                editor.putString(key, value);
            }
            // commit() saves synchronously on the calling thread, and one commit covers all
            // entries.
            editor.commit();
        }
    }

    public static String getString2(Context context, String prefFile, String key, String defaultValue) {
        SharedPreferences sharedData = context.getSharedPreferences(prefFile, 0);
        return sharedData.getString(key, defaultValue);
    }
}
