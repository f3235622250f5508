package vch.qqf.common.loader;

/**
 * Hands the SDK's event reports on to the app.
 */
public interface QfqReportEventLoader {
    void reportEvent(String eventType, String param1, String param2, String param3);

    void reportEvent(String tag, String key1, String key2, String eventType, String param1);

    void reportEvent(String tag, String key1, String key2, String eventType, String param1, String param2);
}
