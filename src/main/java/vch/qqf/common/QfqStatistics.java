package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: create(eventId), then params(key, value) as often as needed, then send().
 * send() hands the event to the loader given to init; before init, events are dropped.
 */
public class QfqStatistics {

    private static QfqStatisticsLoader loader;

    private final String eventId;
    private JSONObject params;

    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    /** Adds one parameter; a null value leaves the key out. */
    public QfqStatistics params(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // A NaN or infinite number has no JSON form: the key is left out.
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(eventId, params);
        }
    }
}
