package baseconfig;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches server config JSON in MMKV, one key per config. An entry lives until its "expiredAt"
 * (ms), which is set to 12 hours after saving when the server sends none.
 */
public class BaseConfigLoader {

    private static final long EXPIRY_MILLIS = 12 * 60 * 60 * 1000L;

    /** The cached config under the key, or null when there is none or it has expired. */
    public JSONObject readCache(String key) {
        String text = MMKV.defaultMMKV().decodeString(key);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            return json.optLong("expiredAt") > System.currentTimeMillis() ? json : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveCache(String key, JSONObject json) {
        try {
            if (json.optLong("expiredAt") <= 0L) {
                json.put("expiredAt", System.currentTimeMillis() + EXPIRY_MILLIS);
            }
        } catch (JSONException e) {
            return;
        }
        MMKV.defaultMMKV().encode(key, json.toString());
    }
}
