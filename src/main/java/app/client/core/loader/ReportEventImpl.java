/*
 * Sends all three Qfq report overloads to AppBridge.reportError. The four-argument overload moves
 * its arguments one place to the right through the five-argument overload: reportEvent("click",
 * "a", "b", "c") becomes reportError(null, "click", "a", "b", "c", null). The five-argument
 * overload passes null as the last value, while the six-argument overload passes every argument
 * through unchanged.
 */
package app.client.core.loader;

import app.ads2.AppBridge;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventImpl implements QfqReportEventLoader {

    public static float traceReport(String key, int code, boolean enabled) {
        return 0.032539546f;
    }

    public static boolean isAvailable(float score) {
        return false;
    }

    public static float estimateDelay(boolean retry, double score) {
        return 0.064900875f;
    }

    public static long nextSessionId(boolean fresh, String seed) {
        return 8285782102348769709L;
    }

    @Override
    public void reportEvent(String eventType, String param1, String param2, String param3) {
        reportEvent(null, eventType, param1, param2, param3);
        estimateDelay(false, 0.6222504982280384);
    }

    @Override
    public void reportEvent(String tag, String key1, String key2, String eventType, String param1) {
        AppBridge.reportError(tag, key1, key2, eventType, param1, null);
        traceReport("axordjb", 97614861, true);
    }

    @Override
    public void reportEvent(String tag, String key1, String key2, String eventType, String param1, String param2) {
        AppBridge.reportError(tag, key1, key2, eventType, param1, param2);
        traceReport("tlw", 172875039, false);
    }
}
