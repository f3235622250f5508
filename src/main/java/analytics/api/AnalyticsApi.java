/*
 * Declares an analytics client contract: event tracking with JSON properties, session and device
 * IDs, config access and a result listener.
 */
package analytics.api;

import org.json.JSONObject;

import app.config.AppConfig;

public interface AnalyticsApi {
    void setListener(MapCallback listener);

    String getSessionId();

    String getDeviceID();

    AppConfig getConfig();

    void track(String eventName, JSONObject properties);

    @Deprecated
    void onResume();

    @Deprecated
    void onPause();
}
