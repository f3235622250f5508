package app.ads2;

import org.json.JSONObject;

import u267.DramaRequestCallback;

/** The app's analytics helper under the name its callers import: the Sensors calls of DramaRequestCallback. */
public class SensorsHelper extends DramaRequestCallback {

    public static void trackEvent(String event, JSONObject properties) {
        trackEvent2(event, properties);
    }
}
