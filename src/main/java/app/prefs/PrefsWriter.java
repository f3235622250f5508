/*
 * Writes one encrypted string value into a named SharedPreferences file, with the same guard, key
 * source and swallowed Throwables as PrefsHelper.saveValue. It locks on PrefsWriter rather than
 * PrefsHelper, so the two writers do not exclude each other.
 */
package app.prefs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import text.StringUtils2;
import crypto.Base64Codec;

public final class PrefsWriter {

    public synchronized static void saveValueSync(Context context, String preferFileName, String key, String value) {
        if (StringUtils2.isEmpty(preferFileName) || StringUtils2.isEmpty(key) || context == null) {
            return;
        }
        try {
            String encrypt = Base64Codec.getKey();
            String encryptValue = Base64Codec.encrypt(encrypt, value);
            Map<String, String> values = new HashMap<String, String>();
            values.put(key, encryptValue);
            SharedPrefs.putAll(context, preferFileName, values);
        } catch (Throwable e) {

        }
    }

}
