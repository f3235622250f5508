/*
 * Each method builds one QfqStatistics event by name, attaches its arguments as named parameters,
 * and sends it at once. Nothing is kept between calls, so the three methods need no order.
 */
package adutil;

import vch.qqf.common.QfqStatistics;

/**
 * Sends the ad framework's request, result and ad-content reports as statistics events.
 */
public final class StatReporter {

    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private StatReporter() {
    }

    public static void reportRequest(String posId, String traceId, String adType, int count, int cached, int mode,
                                     int platform, int attempt) {
        QfqStatistics.create("ad_request").params("pos_id", posId).params("trace_id", traceId)
                .params("ad_type", adType).params("count", count).params("cached", cached).params("mode", mode)
                .params("platform", platform).params("attempt", attempt).send();
    }

    /**
     * Here cached comes before count, the reverse of reportRequest, so positional arguments must
     * follow this signature.
     */
    public static void report(String posId, String traceId, String adType, String appId, int cached, int count,
                              int state, int code, String message, int platform) {
        QfqStatistics.create("ad_result").params("pos_id", posId).params("trace_id", traceId)
                .params("ad_type", adType).params("app_id", appId).params("cached", cached).params("count", count)
                .params("state", state).params("code", code).params("message", message)
                .params("platform", platform).send();
    }

    /**
     * Unlike the other two, platform travels as a String here, and ads is passed on as ready-made
     * text.
     */
    public static void reportAdData(String adType, String appId, String platform, String requestId, String traceId,
                                    String ads) {
        QfqStatistics.create("ad_data").params("ad_type", adType).params("app_id", appId)
                .params("platform", platform).params("request_id", requestId).params("trace_id", traceId)
                .params("ads", ads).send();
    }
}
