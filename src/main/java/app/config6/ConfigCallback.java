/*
 * Receives the resolved config; the argument can be null when no fetch has succeeded.
 */
package app.config6;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigReady(JSONObject jsonObject);
}
