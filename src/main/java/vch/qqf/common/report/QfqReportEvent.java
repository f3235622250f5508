package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Hands the SDK modules' event reports to the loader the app gives to init; before init they
 * are dropped.
 */
public final class QfqReportEvent {

    private static QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String tag, String key1, String key2, String eventType, String param1, String param2) {
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(tag, key1, key2, eventType, param1, param2);
        }
    }
}
