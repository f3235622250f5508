package app.ringtone;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-off of data (show lists, the picked local video) from one call-show screen to
 * the next one it opens.
 */
public class DataStore {

    private static final DataStore INSTANCE = new DataStore();

    private final Map<String, Object> values = new HashMap<>();

    public static DataStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
