package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends one statistics event; the app registers its own with QfqStatistics.init.
 */
public interface QfqStatisticsLoader {

    /** params is null when the event has none. */
    void send(String eventId, JSONObject params);
}
