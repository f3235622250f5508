package adutil;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the ad framework's reports.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** Puts the value under the key unless it is empty, so empty fields stay out of a report. */
    public static void put(JSONObject json, String key, String value) {
        if (json == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a key that is not empty is always accepted
        }
    }
}
