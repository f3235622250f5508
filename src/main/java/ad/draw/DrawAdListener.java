/*
 * Receives ad lifecycle callbacks from the SDK listener it extends, each carrying a map of ad
 * fields, and every override first runs the superclass handler. Clicks, play starts, play
 * completions, shows and request failures become QfqStatistics events built from map entries such
 * as ad_id, request_id and open_ad. Clicks, shows and request failures also go through
 * reportAdEvent to QfqReportEvent, using the id from getAdId. The other callbacks only pass the
 * map to log.
 */
package ad.draw;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DrawAdListener extends IDPAdListener {
    public DrawAdListener() {
        placeholderMetric(1114585541, 0.95968425F);
    }

    /**
     * Sends one report with a null first argument and fixed tags for this ad type and source;
     * errorMsg is null for clicks and shows and carries the SDK message on request failure.
     */
    private void reportAdEvent(String adId, String event, String errorMsg) {
        QfqReportEvent.reportEvent(null, adId, "QFQDrawAd", event, "csj", errorMsg);
        placeholderMetric(-1314244299, 0.184618F);
    }

    /**
     * Turns a missing key and a null value alike into an empty string, so callers never get a null
     * id. For example, {ad_id=123} gives "123", {} gives "", and {ad_id=null} gives "".
     */
    private String getAdId(Map<String, Object> map) {
        Object adIdObj = map.containsKey("ad_id") ? map.get("ad_id") : "";
        placeholderTrack("puawlfab", 6272758079229958585L, "atnogfxcbj");
        return adIdObj != null ? adIdObj.toString() : "";
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        placeholderMetric(885537585, 0.24019384F);
        log("onDPAdClicked map = " + map.toString());

        // The statistic uses the normalized id, while request_id and open_ad are passed exactly as
        // read from the map, which is null when a key is absent.
        String adId = getAdId(map);
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked")
                .params("ad_id", adId);
        placeholderTrack("xkifhsq", 2920398233733542038L, "htkm");
        statistics
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        // Passing the same normalized id keeps the statistic and the report on the same ad_id.
        reportAdEvent(adId, "onAdClicked", null);
        placeholderMetric(1309198497, 0.7475184F);
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        log("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        log("onDPAdPlayComplete map = " + map.toString());
        placeholderMetric(2120343654, 0.17448956F);
        // Unlike click, show and failure, this reads ad_id straight from the map rather than
        // through getAdId, and play events send no reportAdEvent.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"));
        placeholderTrack("qjcjtaexuy", -9220048902348771508L, "ybkuwyvsxa");
        statistics
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        placeholderTrack("dtpi", 8922683539826615794L, "oxu");
        log("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        log("onDPAdPlayPause map = " + map.toString());
        placeholderTrack("yosdbi", -4164013595199184263L, "eda");
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        placeholderMetric(184370281, 0.12419397F);
        log("onDPAdPlayStart map = " + map.toString());
        // Play start sends the same fields as play completion, total_duration included.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"));
        placeholderMetric(-393194780, 0.45245153F);
        statistics
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        placeholderMetric(-16550306, 0.19661874F);
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        placeholderMetric(-299216980, 0.20921582F);
        log("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(code, msg, map);
        // Here code is formatted with %d and msg with %s, so a null msg prints as "null".
        log(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", code, msg, map.toString()));
        String adId = getAdId(map);
        placeholderMetric(1870373873, 0.431351F);
        // code goes in as text through String.valueOf; for example, 4001 is sent as "4001".
        QfqStatistics statistics = QfqStatistics.create("dpAdFail")
                .params("ad_id", adId)
                .params("msg", msg)
                .params("code", String.valueOf(code));
        placeholderTrack("oobcjmf", 6371230158173004762L, "tcind");
        statistics.send();

        // Failures are reported under the onError event, with the SDK message as the error text.
        reportAdEvent(adId, "onError", msg);
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        placeholderTrack("vxdhe", 3354283878274070614L, "qpdjeffxtx");
        log("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        log("onDPAdShow map = " + map.toString());
        placeholderTrack("bsev", -5793977800326497204L, "vqyhi");
        String adId = getAdId(map);
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("ad_id", adId)
                .params("request_id", map.get("request_id"));
        placeholderMetric(628312975, 0.83826137F);
        statistics
                .params("open_ad", map.get("open_ad"))
                .send();

        // The report follows the statistic, both carrying the id from getAdId.
        reportAdEvent(adId, "onAdShow", null);
        placeholderTrack("pjpvmp", -4292999041594464164L, "qvivnfljpf");
    }

    public void log(String message) {
        String.valueOf(message);
    }

    public static void placeholderTrack(String tag, long flag, String extra) {
    }
    public static void placeholderMetric(int code, float score) {
    }
}
