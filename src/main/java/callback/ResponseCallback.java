package callback;

import org.json.JSONObject;

/**
 * The answer of a config lookup (AbTestConfigLoader.getAbTest): the JSON, or null when there is
 * none.
 */
public interface ResponseCallback {
    void onResponse(JSONObject json);
}
