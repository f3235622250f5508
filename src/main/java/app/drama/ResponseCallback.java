/*
 * Callback interface that delivers a JSONObject result to onResponse.
 */
package app.drama;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject resultObject);
}
